package standin;

import java.io.File;

import com.sun.net.httpserver.HttpServer;

/**
 * Starts the stand-in SOAP service once per JVM, on a free loopback port, and points the app's
 * client at it through the system property tuzla.service.url.
 */
public final class StandInHelper
{
    private StandInHelper()
    {
    }

    /** Does nothing when tuzla.service.url is already set. */
    public static synchronized void ensureStarted()
    {
        if (System.getProperty("tuzla.service.url") != null)
            return;
        try
        {
            HttpServer server = StandInServer.start(0, new File(System.getProperty("standin.data", "stubs/server/standin/data.xml")));
            System.setProperty("tuzla.service.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/TuzlaMobileTV.asmx");
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Stand-in service did not start", e);
        }
    }
}
