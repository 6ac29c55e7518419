// Stand-in for ksoap2's KvmSerializable: an object that lists its SOAP properties by index.
package org.ksoap2.serialization;

import java.util.Hashtable;

public interface KvmSerializable
{
    Object getProperty(int index);

    int getPropertyCount();

    /** Fills info with the name and type of the property at index. */
    void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info);

    void setProperty(int index, Object value);
}
