/*
 * Holds one video record read from a SOAP response: three integer IDs and twelve text fields. They
 * cover the title, file paths, provider-specific IDs, HTML snippets, image, date, share link and
 * video link. The SoapObject constructor checks for each property by name and copies it into the
 * matching public field, converting SoapPrimitive text where needed. The three KvmSerializable
 * methods expose the same fifteen values by position, indexes 0 to 14. getProperty,
 * getPropertyInfo and getPropertyCount must change together whenever a field is added, removed or
 * moved.
 */
package com.FensaLio.WebServices.TuzlaMobileTV;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Video implements KvmSerializable { 
    
    public int videoID;
    
    public int categoryID;
    
    public int videoProviderTypeID;
    
    public String header;
    
    public String filePath;
    
    public String youtubeFilePath;
    
    public String youtubeVideoID;
    
    /**
     * Filled from the key videoiPhoneHtml, which starts in lowercase unlike most other keys here.
     */
    public String videoiPhoneHtml;
    
    /**
     * Filled from the lowercase-leading key videoAndroidHtml.
     */
    public String videoAndroidHtml;
    
    public String kalturaFilePath;
    
    public String kalturaVideoID;
    
    public String spotImageURL;
    
    public String createDate;
    
    public String shareUrl;
    
    public String videoUrl;
    
    public Video()
    {
    }
    /**
     * Each property is read in its own block. A missing key, a null value, or a value that is
     * neither a SoapPrimitive nor the expected String or Number leaves that field at its default,
     * so a partial response gives a partly filled object.
     */
    public Video(SoapObject soapObject)
    {
         // A null source leaves the ints at 0 and every string null.
         if (soapObject == null)
             return;
         if (soapObject.hasProperty("VideoID"))
         {
            Object obj = soapObject.getProperty("VideoID");
    		// The class must be exactly SoapPrimitive; a subclass falls through to the Number
    		// branch.
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                // Text "15" gives 15; non-numeric text throws NumberFormatException, so the
                // constructor fails and no object is built.
                videoID= Integer.parseInt(j.toString());
    		}
    		else if (obj!= null && obj instanceof Number){
                // A value that arrives as an Integer, such as 12, is unboxed directly.
                videoID = (Integer) obj;
    		}
         }
         if (soapObject.hasProperty("CategoryID"))
         {
            Object obj = soapObject.getProperty("CategoryID");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                categoryID= Integer.parseInt(j.toString());
    		}
    		else if (obj!= null && obj instanceof Number){
                categoryID = (Integer) obj;
    		}
         }
         if (soapObject.hasProperty("VideoProviderTypeID"))
         {
            Object obj = soapObject.getProperty("VideoProviderTypeID");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                // Parsed the same way as VideoID; text "1" sets 1.
                videoProviderTypeID= Integer.parseInt(j.toString());
    		}
    		else if (obj!= null && obj instanceof Number){
                videoProviderTypeID = (Integer) obj;
    		}
         }
         if (soapObject.hasProperty("Header"))
         {
            Object obj = soapObject.getProperty("Header");
    		// Text values follow the same two-way check: SoapPrimitive through toString, or a
    		// String as is.
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                header= j.toString();
    		}
    		else if (obj!= null && obj instanceof String){
                header = (String) obj;
    		}
         }
         if (soapObject.hasProperty("FilePath"))
         {
            Object obj = soapObject.getProperty("FilePath");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                filePath= j.toString();
    		}
    		else if (obj!= null && obj instanceof String){
                filePath = (String) obj;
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
         // The lookup uses this exact lowercase-leading spelling, so it has to match the element
         // name in the response; videoAndroidHtml below works the same way.
         if (soapObject.hasProperty("videoiPhoneHtml"))
         {
            Object obj = soapObject.getProperty("videoiPhoneHtml");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                videoiPhoneHtml= j.toString();
    		}
    		else if (obj!= null && obj instanceof String){
                videoiPhoneHtml = (String) obj;
    		}
         }
         if (soapObject.hasProperty("videoAndroidHtml"))
         {
            Object obj = soapObject.getProperty("videoAndroidHtml");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                videoAndroidHtml= j.toString();
    		}
    		else if (obj!= null && obj instanceof String){
                videoAndroidHtml = (String) obj;
    		}
         }
         if (soapObject.hasProperty("KalturaFilePath"))
         {
            Object obj = soapObject.getProperty("KalturaFilePath");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                kalturaFilePath= j.toString();
    		}
    		else if (obj!= null && obj instanceof String){
                kalturaFilePath = (String) obj;
    		}
         }
         if (soapObject.hasProperty("KalturaVideoID"))
         {
            Object obj = soapObject.getProperty("KalturaVideoID");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                kalturaVideoID= j.toString();
    		}
    		else if (obj!= null && obj instanceof String){
                kalturaVideoID = (String) obj;
    		}
         }
         if (soapObject.hasProperty("SpotImageURL"))
         {
            Object obj = soapObject.getProperty("SpotImageURL");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                spotImageURL= j.toString();
    		}
    		else if (obj!= null && obj instanceof String){
                spotImageURL = (String) obj;
    		}
         }
         if (soapObject.hasProperty("CreateDate"))
         {
            Object obj = soapObject.getProperty("CreateDate");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                createDate= j.toString();
    		}
    		else if (obj!= null && obj instanceof String){
                createDate = (String) obj;
    		}
         }
         if (soapObject.hasProperty("ShareUrl"))
         {
            Object obj = soapObject.getProperty("ShareUrl");
    		if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive j =(SoapPrimitive) obj;
                shareUrl= j.toString();
    		}
    		else if (obj!= null && obj instanceof String){
                shareUrl = (String) obj;
    		}
         }
         // The last of the fifteen blocks; fields read here have no dependency on one another, so
         // the blocks can be reordered without changing the result.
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

        // Indexes 0 to 2 return the ints boxed as Integer, and 3 to 14 return the strings; index 7
        // gives videoiPhoneHtml. Any other index returns null.
        switch(arg0)
        {
            case 0: return this.videoID ;
            case 1: return this.categoryID ;
            case 2: return this.videoProviderTypeID ;
            case 3: return this.header ;
            case 4: return this.filePath ;
            case 5: return this.youtubeFilePath ;
            case 6: return this.youtubeVideoID ;
            case 7: return this.videoiPhoneHtml ;
            case 8: return this.videoAndroidHtml ;
            case 9: return this.kalturaFilePath ;
            case 10: return this.kalturaVideoID ;
            case 11: return this.spotImageURL ;
            case 12: return this.createDate ;
            case 13: return this.shareUrl ;
            case 14: return this.videoUrl ;
        }
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // Fifteen, matching cases 0 to 14 in both switches. A new field needs this count raised
        // and a case added at the same index in each switch.
        return 15;
    }

    /**
     * Names and types line up with getProperty at the same index: the ints at 0 to 2 carry
     * INTEGER_CLASS, the rest STRING_CLASS. arg1 is not read, and an unknown index leaves info
     * unchanged.
     */
    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
    {switch(index)
        {
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "VideoID";
                break;
            case 1:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "CategoryID";
                break;
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "VideoProviderTypeID";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Header";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "FilePath";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "YoutubeFilePath";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "YoutubeVideoID";
                break;
            // Uses the same lowercase-leading name the constructor reads, so reading and writing
            // use one key.
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "videoiPhoneHtml";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "videoAndroidHtml";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "KalturaFilePath";
                break;
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "KalturaVideoID";
                break;
            case 11:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "SpotImageURL";
                break;
            case 12:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CreateDate";
                break;
            case 13:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ShareUrl";
                break;
            // Index 14 is the last case; it pairs with videoUrl in getProperty and with the count
            // of 15.
            case 14:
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
