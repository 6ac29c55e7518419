// Stand-in for ksoap2's SoapSerializationEnvelope: sets the request and hands back the result value.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

public class SoapSerializationEnvelope extends SoapEnvelope
{
    public SoapSerializationEnvelope(int version)
    {
        super(version);
    }

    public void setOutputSoapObject(Object request)
    {
        bodyOut = request;
    }

    /** The method's result, the first child of the response element; null when there is none. */
    public Object getResponse()
    {
        SoapObject response = (SoapObject) bodyIn;
        return response == null || response.getPropertyCount() == 0 ? null : response.getProperty(0);
    }
}
