/*
 * Holds one broadcast entry read from a SOAP response: an integer ID plus header and start/end
 * time text. The SoapObject constructor copies each property it finds, and the three
 * KvmSerializable methods expose the same fields by position as indexes 0 to 2, which must stay in
 * step with one another.
 */
package com.FensaLio.WebServices.TuzlaMobileTV;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BroadcastItem implements KvmSerializable { 
    
    public int broadcastVideoID;
    
    public String header;
    
    public String startEndTime;
    
    public BroadcastItem()
    {
    }
    public BroadcastItem(SoapObject soapObject)
    {
         // With a null source the ID stays 0 and both strings stay null.
         if (soapObject == null)
             return;
         if (soapObject.hasProperty("BroadcastVideoID"))
         {
            Object obj = soapObject.getProperty("BroadcastVideoID");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                // Text "42" parses to 42; non-numeric text throws NumberFormatException from the
                // constructor.
                broadcastVideoID= Integer.parseInt(j.toString());
    		}
    		else if (obj!= null && obj instanceof Number){
                broadcastVideoID = (Integer) obj;
    		}
         }
         if (soapObject.hasProperty("Header"))
         {
            Object obj = soapObject.getProperty("Header");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                header= j.toString();
    		}
    		else if (obj!= null && obj instanceof String){
                header = (String) obj;
    		}
         }
         if (soapObject.hasProperty("StartEndTime"))
         {
            Object obj = soapObject.getProperty("StartEndTime");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                startEndTime= j.toString();
    		}
    		else if (obj!= null && obj instanceof String){
                startEndTime = (String) obj;
    		}
         }
    }

    @Override
    public Object getProperty(int arg0)
    {

        // Index 0 returns the ID autoboxed to Integer; any index other than 0 to 2 returns null.
        switch(arg0)
        {
            case 0: return this.broadcastVideoID ;
            case 1: return this.header ;
            case 2: return this.startEndTime ;
        }
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // Kept equal to the case count in both switches, so the serializer stops after
        // StartEndTime.
        return 3;
    }

    /**
     * Sets the element name and type for the index. Unknown indexes leave info unchanged, and arg1
     * is not read.
     */
    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
    {switch(index)
        {
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "BroadcastVideoID";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Header";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "StartEndTime";
                break;
            default:break;
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }

}
