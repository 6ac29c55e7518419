/*
 * Holds one day's group of broadcasts read from a SOAP response: an integer ID, four text fields
 * about the date, and a nested list of broadcast entries. The SoapObject constructor copies scalar
 * properties from SoapPrimitive, String or Number values and wraps the BroadcastList child object
 * in a VectorBroadcastItem. The serializer methods expose the six values by indexes 0 to 5, and
 * the nested list is declared with the vector type. All three methods must agree on this order.
 */
package com.FensaLio.WebServices.TuzlaMobileTV;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BroadcastListItem implements KvmSerializable { 
    
    public int broadcastID;
    
    public String date;
    
    public String dayNumber;
    
    public String dayName;
    
    public String monthYear;
    
    /**
     * Stays null when built with the no-argument constructor or when the response has no
     * BroadcastList property.
     */
    public VectorBroadcastItem broadcastList;
    
    public BroadcastListItem()
    {
    }
    public BroadcastListItem(SoapObject soapObject)
    {
         // Returns with every field at its default, so broadcastList stays null.
         if (soapObject == null)
             return;
         if (soapObject.hasProperty("BroadcastID"))
         {
            Object obj = soapObject.getProperty("BroadcastID");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                // Text "7" gives 7; a non-numeric value throws NumberFormatException.
                broadcastID= Integer.parseInt(j.toString());
    		}
    		else if (obj!= null && obj instanceof Number){
                broadcastID = (Integer) obj;
    		}
         }
         if (soapObject.hasProperty("Date"))
         {
            Object obj = soapObject.getProperty("Date");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                date= j.toString();
    		}
    		else if (obj!= null && obj instanceof String){
                date = (String) obj;
    		}
         }
         if (soapObject.hasProperty("DayNumber"))
         {
            Object obj = soapObject.getProperty("DayNumber");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                dayNumber= j.toString();
    		}
    		else if (obj!= null && obj instanceof String){
                dayNumber = (String) obj;
    		}
         }
         if (soapObject.hasProperty("DayName"))
         {
            Object obj = soapObject.getProperty("DayName");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                dayName= j.toString();
    		}
    		else if (obj!= null && obj instanceof String){
                dayName = (String) obj;
    		}
         }
         if (soapObject.hasProperty("MonthYear"))
         {
            Object obj = soapObject.getProperty("MonthYear");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                monthYear= j.toString();
    		}
    		else if (obj!= null && obj instanceof String){
                monthYear = (String) obj;
    		}
         }
         // Unlike the scalar fields, this value gets no null or SoapPrimitive check. It is cast
         // straight to SoapObject, so a present property of any other type throws
         // ClassCastException here.
         if (soapObject.hasProperty("BroadcastList"))
         {
            SoapObject j =(SoapObject) soapObject.getProperty("BroadcastList");
            broadcastList = new VectorBroadcastItem(j);
         }
    }

    @Override
    public Object getProperty(int arg0)
    {

        switch(arg0)
        {
            case 0: return this.broadcastID ;
            case 1: return this.date ;
            case 2: return this.dayNumber ;
            case 3: return this.dayName ;
            case 4: return this.monthYear ;
            // Returns the VectorBroadcastItem object itself, which matches the VECTOR_CLASS type
            // declared for index 5.
            case 5: return this.broadcastList ;
        }
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // Six entries: indexes 0 to 5 in both getProperty and getPropertyInfo.
        return 6;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
    {switch(index)
        {
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "BroadcastID";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Date";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DayNumber";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DayName";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MonthYear";
                break;
            case 5:
                // Marks the nested list with the vector type instead of a string or integer type.
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "BroadcastList";
                break;
            default:break;
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }

}
