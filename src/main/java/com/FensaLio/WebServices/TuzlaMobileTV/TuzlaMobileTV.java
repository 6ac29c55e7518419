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
        return list(Banner.class, "GetBannerList");
    }

    public List<VideoCategory> GetAllVideoCategoryList()
    {
        return list(VideoCategory.class, "GetAllVideoCategoryList");
    }

    /** One page of a category's videos, 20 a page as the service cuts them; page is zero-based. */
    public List<Video> GetVideoListByCategoryID(int categoryID, int page)
    {
        return list(Video.class, "GetVideoListByCategoryID", "categoryID", categoryID, "page", page);
    }

    public List<BroadcastListItem> GetBroadcastList()
    {
        return list(BroadcastListItem.class, "GetBroadcastList");
    }

    public String GetTuzlaMobilTVUrlForAndroid()
    {
        return text("GetTuzlaMobilTVUrlForAndroid");
    }

    public String GetTuzlaMobilRadyoUrlForAndroid()
    {
        return text("GetTuzlaMobilRadyoUrlForAndroid");
    }

    /** Builds one item per child of the result element through the type's SoapObject constructor. */
    private <T> List<T> list(Class<T> type, String method, Object... parameters)
    {
        List<T> list = new ArrayList<T>();
        try
        {
            SoapObject result = (SoapObject) call(method, parameters);
            for (int i = 0; i < result.getPropertyCount(); i++)
                list.add(type.getConstructor(SoapObject.class).newInstance(result.getProperty(i)));
        }
        catch (Exception e)
        {
            list.clear();
        }
        return list;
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
