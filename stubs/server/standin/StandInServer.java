// Stand-in for the channel's SOAP 1.1 web service (.NET asmx style): answers the app's six calls
// from data.xml on the loopback address, and serves the pictures in resim/. JDK alone.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Serves fixed SOAP answers on the loopback address. start parses the data file once, and the root
 * handler parses each request, takes the first element of its Body as the method name, and wraps
 * what answer returns in a methodResponse envelope, or in a status 500 Fault on any exception.
 * answer finds the data element named after the method and copies its children without attributes;
 * video lists are filtered by category and paged twenty at a time, and broadcast lists are built
 * around today's date. A second context returns files from the resim folder next to the data file
 * as PNG, or 404 when there is no such file.
 */
public final class StandInServer
{
    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    private static final int PAGE_SIZE = 20;

    /** Indexed by Calendar.DAY_OF_WEEK - 1, Sunday first. */
    private static final String[] DAY_NAMES = { "Pazar", "Pazartesi", "Salı", "Çarşamba", "Perşembe", "Cuma", "Cumartesi" };

    private static final String[] MONTH_NAMES = { "Ocak", "Şubat", "Mart", "Nisan", "Mayıs", "Haziran", "Temmuz", "Ağustos", "Eylül", "Ekim", "Kasım", "Aralık" };

    private StandInServer()
    {
    }

    /** System properties: standin.port (8085), standin.data (stubs/server/standin/data.xml). */
    public static void main(String[] args) throws Exception
    {
        HttpServer server = start(Integer.getInteger("standin.port", 8085), new File(System.getProperty("standin.data", "stubs/server/standin/data.xml")));
        System.out.println("Stand-in service at http://localhost:" + server.getAddress().getPort() + "/TuzlaMobileTV.asmx");
    }

    /**
     * Reads the data file and serves it on the loopback address. Port 0 takes a free port; the
     * bound one is server.getAddress().getPort().
     */
    public static HttpServer start(int port, File data) throws Exception
    {
        final Element root = builder().parse(data).getDocumentElement();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler()
        {
            @Override
            public void handle(HttpExchange exchange) throws IOException
            {
                respond(exchange, root);
            }
        });
        final File images = new File(data.getParentFile(), "resim");
        server.createContext("/resim/", new HttpHandler()
        {
            @Override
            public void handle(HttpExchange exchange) throws IOException
            {
                File image = new File(images, new File(exchange.getRequestURI().getPath()).getName());
                byte[] bytes = image.isFile() ? Files.readAllBytes(image.toPath()) : new byte[0];
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(bytes.length > 0 ? 200 : 404, bytes.length > 0 ? bytes.length : -1);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    /** The method is the first element in the request's Body; any failure is sent as a Fault. */
    private static void respond(HttpExchange exchange, Element data) throws IOException
    {
        int status = 200;
        String body;
        try
        {
            // The method comes from the Body alone and the SOAPAction header is ignored, whereas
            // an asmx service by default routes a request by its SOAPAction header.
            Element request = firstElement(builder().parse(exchange.getRequestBody()).getElementsByTagNameNS(ENV, "Body").item(0));
            String method = request.getLocalName();
            body = "<" + method + "Response xmlns=\"http://tempuri.org/\">" + element(method + "Result", answer(method, request, data)) + "</" + method + "Response>";
            // Image addresses in the data name this server as {server}.
            body = body.replace("{server}", "http://" + exchange.getRequestHeaders().getFirst("Host"));
        }
        catch (Exception e)
        {
            status = 500;
            body = "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + escape(e.toString()) + "</faultstring></soap:Fault>";
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** The content of the method's Result element. */
    private static String answer(String method, Element request, Element data)
    {
        Element source = null;
        for (Node node = data.getFirstChild(); node != null; node = node.getNextSibling())
        {
            if (node instanceof Element && node.getNodeName().equals(method))
                source = (Element) node;
        }
        if (source == null)
            throw new IllegalArgumentException("Unknown method " + method);
        if (method.equals("GetVideoListByCategoryID"))
            return videoPage(source, intParameter(request, "categoryID"), intParameter(request, "page"));
        if (method.equals("GetBroadcastList"))
            return broadcastDays(source);
        return content(source);
    }

    /** The category's videos, a repeat="n" entry counting as n videos, cut into zero-based pages. */
    private static String videoPage(Element source, int categoryID, int page)
    {
        if (page < 0)
            throw new IllegalArgumentException("page must not be negative");
        List<String> videos = new ArrayList<String>();
        for (Node node = source.getFirstChild(); node != null; node = node.getNextSibling())
        {
            if (!(node instanceof Element) || !text((Element) node, "CategoryID").equals(String.valueOf(categoryID)))
                continue;
            String repeat = ((Element) node).getAttribute("repeat");
            String video = element(node.getNodeName(), content(node));
            for (int n = 1; n <= (repeat.isEmpty() ? 1 : Integer.parseInt(repeat)); n++)
                videos.add(video.replace("{n}", String.format("%02d", n)));
        }
        StringBuilder xml = new StringBuilder();
        for (int i = page * PAGE_SIZE; i < Math.min(videos.size(), (page + 1) * PAGE_SIZE); i++)
            xml.append(videos.get(i));
        return xml.toString();
    }

    /** Seven days, today-3 to today+3, each with the programmes its Day offset element gives. */
    private static String broadcastDays(Element source)
    {
        StringBuilder xml = new StringBuilder();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -3);
        for (int offset = -3; offset <= 3; offset++, day.add(Calendar.DAY_OF_MONTH, 1))
        {
            String programmes = "";
            for (Node node = source.getFirstChild(); node != null; node = node.getNextSibling())
            {
                if (node instanceof Element && ((Element) node).getAttribute("offset").equals(String.valueOf(offset)))
                    programmes = content(node);
            }
            xml.append("<BroadcastListItem>")
               .append(element("BroadcastID", String.valueOf(offset + 4)))
               .append(element("Date", new SimpleDateFormat("dd.MM.yyyy").format(day.getTime())))
               .append(element("DayNumber", String.valueOf(day.get(Calendar.DAY_OF_MONTH))))
               .append(element("DayName", DAY_NAMES[day.get(Calendar.DAY_OF_WEEK) - 1]))
               .append(element("MonthYear", MONTH_NAMES[day.get(Calendar.MONTH)] + " " + day.get(Calendar.YEAR)))
               .append(element("BroadcastList", programmes))
               .append("</BroadcastListItem>");
        }
        return xml.toString();
    }

    /** A node's children as XML: elements by name without attributes, escaped text, blank text left out. */
    private static String content(Node parent)
    {
        StringBuilder xml = new StringBuilder();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
        {
            if (node instanceof Element)
                xml.append(element(node.getNodeName(), content(node)));
            else if (node.getNodeType() == Node.TEXT_NODE && !node.getNodeValue().trim().isEmpty())
                xml.append(escape(node.getNodeValue()));
        }
        return xml.toString();
    }

    private static String element(String name, String content)
    {
        return content.isEmpty() ? "<" + name + " />" : "<" + name + ">" + content + "</" + name + ">";
    }

    private static int intParameter(Element request, String name)
    {
        return Integer.parseInt(text(request, name).trim());
    }

    /** The text of the first descendant with this local name, in any namespace; "" when none. */
    private static String text(Element parent, String name)
    {
        Node node = parent.getElementsByTagNameNS("*", name).item(0);
        return node == null ? "" : node.getTextContent();
    }

    private static Element firstElement(Node parent)
    {
        Node node = parent.getFirstChild();
        while (!(node instanceof Element))
            node = node.getNextSibling();
        return (Element) node;
    }

    private static DocumentBuilder builder() throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder();
    }

    private static String escape(String text)
    {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
