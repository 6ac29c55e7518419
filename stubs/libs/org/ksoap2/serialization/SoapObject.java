// Stand-in for ksoap2's SoapObject: a SOAP element with named child values, kept in order.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class SoapObject implements KvmSerializable
{
    private final String namespace;

    private final String name;

    private final List<String> names = new ArrayList<String>();

    private final List<Object> values = new ArrayList<Object>();

    public SoapObject(String namespace, String name)
    {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace()
    {
        return namespace;
    }

    public String getName()
    {
        return name;
    }

    public void addProperty(String name, Object value)
    {
        names.add(name);
        values.add(value);
    }

    public boolean hasProperty(String name)
    {
        return names.contains(name);
    }

    /** The value of the first property with this name, or null when there is none. */
    public Object getProperty(String name)
    {
        int index = names.indexOf(name);
        // A missing name gives null here, where ksoap2's getProperty(String) throws.
        return index < 0 ? null : values.get(index);
    }

    @Override
    public Object getProperty(int index)
    {
        return values.get(index);
    }

    @Override
    public int getPropertyCount()
    {
        return values.size();
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info)
    {
        // Only the name is set; ksoap2 also fills the type and value.
        info.name = names.get(index);
    }

    @Override
    public void setProperty(int index, Object value)
    {
        values.set(index, value);
    }
}
