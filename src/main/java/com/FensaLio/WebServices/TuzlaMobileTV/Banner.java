/*
 * Holds one banner record read from a SOAP response and exposes the same six values to the ksoap2
 * serializer by index. The SoapObject constructor copies each named property it finds into a
 * public field. Properties that are absent, null or of another type leave their field at its
 * default, which is null, or 0 for the integer. getPropertyCount, getProperty and getPropertyInfo
 * describe the object by position: indexes 0 to 5 must give the same field, name and type in all
 * three, so reordering one switch means reordering the other.
 */
package com.FensaLio.WebServices.TuzlaMobileTV;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Banner implements KvmSerializable { 
    
    public String header;
    
    public String imageUrl;
    
    public String youtubeFilePath;
    
    public String youtubeVideoID;
    
    /**
     * Set from text with Integer.parseInt or from a numeric value; stays 0 when the property is
     * absent.
     */
    public int videoProviderTypeID;
    
    public String videoUrl;
    
    public Banner()
    {
    }
    public Banner(SoapObject soapObject)
    {
         // Banner(null) ends up with the same all-default fields as Banner().
         if (soapObject == null)
             return;
         if (soapObject.hasProperty("Header"))
         {
            Object obj = soapObject.getProperty("Header");
    		// The class must be exactly SoapPrimitive, not a subclass, and its text is taken with
    		// toString; a value that is already a String is used as is.
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                header= j.toString();
    		}
    		else if (obj!= null && obj instanceof String){
                header = (String) obj;
    		}
         }
         if (soapObject.hasProperty("ImageUrl"))
         {
            Object obj = soapObject.getProperty("ImageUrl");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                imageUrl= j.toString();
    		}
    		else if (obj!= null && obj instanceof String){
                imageUrl = (String) obj;
    		}
         }
         if (soapObject.hasProperty("YoutubeFilePath"))
         {
            Object obj = soapObject.getProperty("YoutubeFilePath");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                youtubeFilePath= j.toString();
    		}
    		else if (obj!= null && obj instanceof String){
                youtubeFilePath = (String) obj;
    		}
         }
         if (soapObject.hasProperty("YoutubeVideoID"))
         {
            Object obj = soapObject.getProperty("YoutubeVideoID");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                youtubeVideoID= j.toString();
    		}
    		else if (obj!= null && obj instanceof String){
                youtubeVideoID = (String) obj;
    		}
         }
         if (soapObject.hasProperty("VideoProviderTypeID"))
         {
            Object obj = soapObject.getProperty("VideoProviderTypeID");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                // Text "2" gives 2; non-numeric text makes parseInt throw NumberFormatException
                // out of the constructor.
                videoProviderTypeID= Integer.parseInt(j.toString());
    		}
    		else if (obj!= null && obj instanceof Number){
                // A value that arrives as an Integer, such as 5, is unboxed directly.
                videoProviderTypeID = (Integer) obj;
    		}
         }
         if (soapObject.hasProperty("VideoUrl"))
         {
            Object obj = soapObject.getProperty("VideoUrl");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                videoUrl= j.toString();
    		}
    		else if (obj!= null && obj instanceof String){
                videoUrl = (String) obj;
    		}
         }
    }

    @Override
    public Object getProperty(int arg0)
    {

        // The int at index 4 is autoboxed to Integer; any index outside 0 to 5 falls through to
        // null.
        switch(arg0)
        {
            case 0: return this.header ;
            case 1: return this.imageUrl ;
            case 2: return this.youtubeFilePath ;
            case 3: return this.youtubeVideoID ;
            case 4: return this.videoProviderTypeID ;
            case 5: return this.videoUrl ;
        }
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // Must equal the number of cases in both switches, so that indexes 0 to 5 cover every
        // field.
        return 6;
    }

    /**
     * Gives the element name and type for one index. The arg1 table is not read, and an index
     * outside 0 to 5 leaves info as it was passed in.
     */
    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
    {switch(index)
        {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Header";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ImageUrl";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "YoutubeFilePath";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "YoutubeVideoID";
                break;
            case 4:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "VideoProviderTypeID";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "VideoUrl";
                break;
            default:break;
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }

}
