// Stand-in for ksoap2's SoapFault: a SOAP Fault the server sent, thrown with its faultstring.
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException
{
    private static final long serialVersionUID = 1L;

    public SoapFault(String faultString)
    {
        super(faultString);
    }
}
