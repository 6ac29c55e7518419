package com.FensaLio.WebServices.TuzlaMobileTV;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Client of the channel's SOAP 1.1 (.NET asmx) web service. Calls block, so run them off the UI
 * thread. None throws: a failed call (server down, SOAP Fault, HTTP error, unreadable answer)
 * gives an empty list, or null for the stream addresses.
 */
public class TuzlaMobileTV
{
    private static final String NAMESPACE = "http://tempuri.org/";

    private final String url;

    /** The service address comes from the system property tuzla.service.url. */
    public TuzlaMobileTV()
    {
        url = System.getProperty("tuzla.service.url", "http://localhost:8085/TuzlaMobileTV.asmx");
    }

    public List<Banner> GetBannerList()
    {
        List<Banner> list = new ArrayList<Banner>();
        try
        {
            SoapObject result = (SoapObject) call("GetBannerList");
            for (int i = 0; i < result.getPropertyCount(); i++)
                list.add(new Banner((SoapObject) result.getProperty(i)));
        }
        catch (Exception e)
        {
            list.clear();
        }
        return list;
    }

    public List<VideoCategory> GetAllVideoCategoryList()
    {
        List<VideoCategory> list = new ArrayList<VideoCategory>();
        try
        {
            SoapObject result = (SoapObject) call("GetAllVideoCategoryList");
            for (int i = 0; i < result.getPropertyCount(); i++)
                list.add(new VideoCategory((SoapObject) result.getProperty(i)));
        }
        catch (Exception e)
        {
            list.clear();
        }
        return list;
    }

    /** One page of a category's videos, 20 a page as the service cuts them; page is zero-based. */
    public List<Video> GetVideoListByCategoryID(int categoryID, int page)
    {
        List<Video> list = new ArrayList<Video>();
        try
        {
            SoapObject result = (SoapObject) call("GetVideoListByCategoryID", "categoryID", categoryID, "page", page);
            for (int i = 0; i < result.getPropertyCount(); i++)
                list.add(new Video((SoapObject) result.getProperty(i)));
        }
        catch (Exception e)
        {
            list.clear();
        }
        return list;
    }

    public List<BroadcastListItem> GetBroadcastList()
    {
        List<BroadcastListItem> list = new ArrayList<BroadcastListItem>();
        try
        {
            SoapObject result = (SoapObject) call("GetBroadcastList");
            for (int i = 0; i < result.getPropertyCount(); i++)
                list.add(new BroadcastListItem((SoapObject) result.getProperty(i)));
        }
        catch (Exception e)
        {
            list.clear();
        }
        return list;
    }

    public String GetTuzlaMobilTVUrlForAndroid()
    {
        return text("GetTuzlaMobilTVUrlForAndroid");
    }

    public String GetTuzlaMobilRadyoUrlForAndroid()
    {
        return text("GetTuzlaMobilRadyoUrlForAndroid");
    }

    private String text(String method)
    {
        try
        {
            Object result = call(method);
            return result instanceof SoapPrimitive ? result.toString() : null;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Calls method with the given name/value parameter pairs and returns its result element's
     * value: a SoapObject for a list, a SoapPrimitive for text.
     */
    private Object call(String method, Object... parameters) throws Exception
    {
        try
        {
            SoapObject request = new SoapObject(NAMESPACE, method);
            for (int i = 0; i < parameters.length; i += 2)
                request.addProperty((String) parameters[i], parameters[i + 1]);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.setOutputSoapObject(request);
            new HttpTransportSE(url).call(NAMESPACE + method, envelope);
            return envelope.getResponse();
        }
        catch (Exception e)
        {
            Logger.getLogger(TuzlaMobileTV.class.getName()).log(Level.WARNING, method + " failed: " + e);
            throw e;
        }
    }
}
