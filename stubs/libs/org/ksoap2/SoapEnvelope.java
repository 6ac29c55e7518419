// Stand-in for ksoap2's SoapEnvelope: writes a SOAP 1.1 request and reads the response with DOM.
package org.ksoap2;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapEnvelope
{
    public static final int VER11 = 110;

    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    /** The request: a SoapObject named after the method, its properties the parameters. */
    public Object bodyOut;

    /** The response: the first element in the Body, such as GetBannerListResponse. */
    public Object bodyIn;

    /** Only SOAP 1.1 (VER11) is written, whatever the version. */
    public SoapEnvelope(int version)
    {
    }

    /** Writes bodyOut in .NET style: the method element carries the namespace, its parameters inherit it. */
    public void write(Writer writer) throws IOException
    {
        SoapObject request = (SoapObject) bodyOut;
        writer.write("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body>");
        writer.write("<" + request.getName() + " xmlns=\"" + escape(request.getNamespace()) + "\">");
        PropertyInfo info = new PropertyInfo();
        for (int i = 0; i < request.getPropertyCount(); i++)
        {
            request.getPropertyInfo(i, null, info);
            writer.write("<" + info.name + ">" + escape(String.valueOf(request.getProperty(i))) + "</" + info.name + ">");
        }
        writer.write("</" + request.getName() + "></soap:Body></soap:Envelope>");
    }

    /** Reads a response envelope into bodyIn; a Fault in the Body is thrown as SoapFault. */
    public void parse(InputStream in) throws IOException
    {
        Element body;
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            body = (Element) factory.newDocumentBuilder().parse(in).getElementsByTagNameNS(ENV, "Body").item(0);
        }
        catch (Exception e)
        {
            throw new IOException("Unreadable SOAP response: " + e.getMessage());
        }
        if (body == null)
            throw new IOException("SOAP response has no Body");
        for (Node node = body.getFirstChild(); node != null; node = node.getNextSibling())
        {
            if (node instanceof Element)
            {
                if (ENV.equals(node.getNamespaceURI()) && "Fault".equals(node.getLocalName()))
                {
                    Node faultString = ((Element) node).getElementsByTagName("faultstring").item(0);
                    throw new SoapFault(faultString == null ? "SOAP Fault" : faultString.getTextContent());
                }
                bodyIn = toValue((Element) node);
                return;
            }
        }
    }

    /** An element holding text alone becomes a SoapPrimitive; any other a SoapObject of its child elements. */
    private static Object toValue(Element element)
    {
        SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        boolean hasText = false;
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
        {
            if (node instanceof Element)
                object.addProperty(node.getLocalName(), toValue((Element) node));
            else if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE)
                hasText = true;
        }
        if (hasText && object.getPropertyCount() == 0)
            return new SoapPrimitive(element.getTextContent());
        return object;
    }

    private static String escape(String text)
    {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
