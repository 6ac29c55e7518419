// Stand-in for ksoap2's HttpTransportSE: posts a SOAP 1.1 envelope over HttpURLConnection.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.SoapEnvelope;

public class HttpTransportSE
{
    private static final int TIMEOUT_MILLIS = 20000;

    private final String url;

    public HttpTransportSE(String url)
    {
        this.url = url;
    }

    /** Sends envelope.bodyOut and fills envelope.bodyIn. A SOAP Fault or an HTTP error status is thrown. */
    public void call(String soapAction, SoapEnvelope envelope) throws IOException
    {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try
        {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
            Writer writer = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
            envelope.write(writer);
            writer.close();

            int status = connection.getResponseCode();
            if (status / 100 == 2)
            {
                envelope.parse(connection.getInputStream());
                return;
            }
            InputStream error = connection.getErrorStream();
            // A SOAP 1.1 server sends its Fault with status 500; parse throws it as SoapFault.
            if (status == 500 && error != null)
                envelope.parse(error);
            throw new IOException("HTTP status " + status + " from " + url);
        }
        finally
        {
            connection.disconnect();
        }
    }
}
