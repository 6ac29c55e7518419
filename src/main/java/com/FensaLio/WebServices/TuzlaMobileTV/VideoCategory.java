/*
 * Builds a category record from a ksoap2 SoapObject and hands the same seven values back to ksoap2
 * by index so it can be serialized. The constructor copies each named property when it is present.
 * For the four int fields it parses SoapPrimitive text, and for the three String fields it takes
 * the text as it is. getProperty, getPropertyCount and getPropertyInfo share one fixed index
 * order, 0 to 6: CategoryID, ParentID, TargetID, PostTargetID, Header, CategoryIcon, TargetVal. An
 * absent or null property leaves its field at the default, 0 or null.
 */
package com.FensaLio.WebServices.TuzlaMobileTV;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VideoCategory implements KvmSerializable, Serializable
{
	 
    // Public member variables
	public int categoryID; 
	public int parentID; 
	public int targetID; 
	public int postTargetID; 
	public String header; 
	public String categoryIcon; 
	public String targetVal; 
	 
    public VideoCategory ()
    {
    }
    /**
     * A null argument returns at once, leaving every int at 0 and every String at null. Each
     * property is read on its own, so a reply missing some names still fills in the rest.
     */
    public VideoCategory(SoapObject soapObject)
    {
    	if (soapObject == null)
    		return;
        if (soapObject.hasProperty("CategoryID") )
        {
        	Object obj = soapObject.getProperty("CategoryID");
        	// A primitive is parsed from its text, so a value of "42" gives 42. Text that is not a
        	// decimal int makes Integer.parseInt throw NumberFormatException out of the
        	// constructor.
        	if(null!=obj && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("CategoryID");
                categoryID =Integer.parseInt( j.toString());
        	}
        	else if (obj!= null && obj instanceof Number ){
        		categoryID = (Integer) obj;
        	}
        }
        if (soapObject.hasProperty("ParentID") )
        {
        	Object obj = soapObject.getProperty("ParentID");
        	if(null!=obj && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("ParentID");
                parentID =Integer.parseInt( j.toString());
        	}
        	else if (obj!= null && obj instanceof Number ){
        		parentID = (Integer) obj;
        	}
        }
        if (soapObject.hasProperty("TargetID") )
        {
        	Object obj = soapObject.getProperty("TargetID");
        	if(null!=obj && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("TargetID");
                targetID =Integer.parseInt( j.toString());
        	}
        	else if (obj!= null && obj instanceof Number ){
        		targetID = (Integer) obj;
        	}
        }
        if (soapObject.hasProperty("PostTargetID") )
        {
        	Object obj = soapObject.getProperty("PostTargetID");
        	if(null!=obj && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("PostTargetID");
                postTargetID =Integer.parseInt( j.toString());
        	}
        	else if (obj!= null && obj instanceof Number ){
        		postTargetID = (Integer) obj;
        	}
        }
        if (soapObject.hasProperty("Header") )
        {
        	Object obj = soapObject.getProperty("Header");
        	// String fields take the primitive's text without parsing, so any value is accepted.
        	if(null!=obj && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("Header");
                header =j.toString();
        	}
        	else if (obj!= null && obj instanceof String ){
        		header = (String) obj;
        	}
        }
        if (soapObject.hasProperty("CategoryIcon") )
        {
        	Object obj = soapObject.getProperty("CategoryIcon");
        	if(null!=obj && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("CategoryIcon");
                categoryIcon =j.toString();
        	}
        	else if (obj!= null && obj instanceof String ){
        		categoryIcon = (String) obj;
        	}
        }
        if (soapObject.hasProperty("TargetVal") )
        {
        	Object obj = soapObject.getProperty("TargetVal");
        	if(null!=obj && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("TargetVal");
                targetVal =j.toString();
        	}
        	else if (obj!= null && obj instanceof String ){
        		targetVal = (String) obj;
        	}
        }
    }
    /**
     * The index order must match getPropertyInfo. The int fields come back boxed as Integer, and
     * an index outside 0 to 6 gives null.
     */
    @Override
    public Object getProperty(int arg0) {
        switch(arg0){
        case 0: 
        	return categoryID;
        case 1: 
        	return parentID;
        case 2: 
        	return targetID;
        case 3: 
        	return postTargetID;
        case 4: 
        	return header;
        case 5: 
        	return categoryIcon;
        case 6: 
        	return targetVal;
        }
        return null;
    } 
    /**
     * Must equal the number of cases handled in getProperty and getPropertyInfo, so adding a field
     * means updating all three.
     */
    @Override
    public int getPropertyCount() { 
    	return 7; 
    } 
    /**
     * Fills the supplied info with the element name and type for an index. The Hashtable is not
     * read, and an unknown index leaves info unchanged.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) { 
      switch(index){
    	  case 0: 
    	        info.type = PropertyInfo.INTEGER_CLASS;
    	        info.name = "CategoryID"; 
    		break;
    	  case 1: 
    	        info.type = PropertyInfo.INTEGER_CLASS;
    	        info.name = "ParentID"; 
    		break;
    	  case 2: 
    	        info.type = PropertyInfo.INTEGER_CLASS;
    	        info.name = "TargetID"; 
    		break;
    	  case 3: 
    	        info.type = PropertyInfo.INTEGER_CLASS;
    	        info.name = "PostTargetID"; 
    		break;
    	  case 4: 
    	        info.type = PropertyInfo.STRING_CLASS;
    	        info.name = "Header"; 
    		break;
    	  case 5: 
    	        info.type = PropertyInfo.STRING_CLASS;
    	        info.name = "CategoryIcon"; 
    		break;
    	  case 6: 
    	        info.type = PropertyInfo.STRING_CLASS;
    	        info.name = "TargetVal"; 
    		break;
    	  default:
    		  break;
      }
    } 
    @Override
    public void setProperty(int arg0, Object arg1) { 
    }
}
