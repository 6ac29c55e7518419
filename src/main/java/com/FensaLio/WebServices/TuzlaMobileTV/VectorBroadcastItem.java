/*
 * Holds one day's programmes as a Vector of BroadcastItem and exposes them to ksoap2 through
 * KvmSerializable, where each element is one indexed property. The constructor fills the vector
 * from the parsed element, and getProperty and getPropertyCount map onto the vector's get and
 * size.
 */
package com.FensaLio.WebServices.TuzlaMobileTV;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * A day's programmes: one BroadcastItem per child of the BroadcastList element.
 */
public class VectorBroadcastItem extends Vector<BroadcastItem> implements KvmSerializable
{
    private static final long serialVersionUID = 1L;

    /**
     * A null object gives an empty list.
     */
    public VectorBroadcastItem(SoapObject soapObject)
    {
        if (soapObject == null)
            return;
        // Each child is cast to SoapObject, so a primitive child makes the cast fail.
        for (int i = 0; i < soapObject.getPropertyCount(); i++)
        {
            add(new BroadcastItem((SoapObject) soapObject.getProperty(i)));
        }
    }

    @Override
    public Object getProperty(int index)
    {
        return get(index);
    }

    @Override
    public int getPropertyCount()
    {
        return size();
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
    {
        // Every index reports the same name and type because every element is a BroadcastItem.
        info.name = "BroadcastItem";
        info.type = BroadcastItem.class;
    }

    @Override
    public void setProperty(int index, Object value)
    {
    }
}
