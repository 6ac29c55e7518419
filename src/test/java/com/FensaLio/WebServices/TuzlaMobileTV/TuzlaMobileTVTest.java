/*
 * Calls each TuzlaMobileTV method against the service that StandInHelper starts and checks the
 * parsed fields, the paging of videos and what failures return. Each TuzlaMobileTV reads its
 * address from the tuzla.service.url property when it is built. The last test points that property
 * at a closed port and then restores it.
 */
package com.FensaLio.WebServices.TuzlaMobileTV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.util.Calendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandInHelper;

public class TuzlaMobileTVTest
{
    @BeforeClass
    public static void startService()
    {
        // Runs once, before any test in this class.
        StandInHelper.ensureStarted();
    }

    @Test
    public void bannersOfBothKinds()
    {
        List<Banner> banners = new TuzlaMobileTV().GetBannerList();
        assertEquals(3, banners.size());
        assertEquals("Sahil Festivali Başlıyor", banners.get(0).header);
        // Provider type 1 carries a YouTube ID. Type 2, checked on the second banner, carries a
        // video URL and leaves the YouTube ID null.
        assertEquals(1, banners.get(0).videoProviderTypeID);
        assertEquals("sahilFest01", banners.get(0).youtubeVideoID);
        assertTrue(banners.get(0).imageUrl.endsWith("/resim/manset1.png"));
        assertEquals(2, banners.get(1).videoProviderTypeID);
        assertEquals("http://example.com/video/meclis.mp4", banners.get(1).videoUrl);
        assertNull(banners.get(1).youtubeVideoID);
    }

    @Test
    public void categoriesAndStreamAddresses()
    {
        TuzlaMobileTV service = new TuzlaMobileTV();
        List<VideoCategory> categories = service.GetAllVideoCategoryList();
        assertEquals(3, categories.size());
        assertEquals(1, categories.get(0).categoryID);
        assertEquals("Haberler", categories.get(0).header);
        assertEquals("Spor", categories.get(2).header);
        assertEquals("rtmp://example.com/canli/tv", service.GetTuzlaMobilTVUrlForAndroid());
        assertEquals("http://example.com/radyo/canli.mp3", service.GetTuzlaMobilRadyoUrlForAndroid());
    }

    @Test
    public void videosComeInPagesOfTwenty()
    {
        TuzlaMobileTV service = new TuzlaMobileTV();
        // Pages are zero-based. Category 1 holds 25 videos, so page 0 has 20, page 1 the other 5
        // and page 2 none.
        List<Video> first = service.GetVideoListByCategoryID(1, 0);
        assertEquals(20, first.size());
        assertEquals(1001, first.get(0).videoID);
        assertEquals("Haber Bülteni 01", first.get(0).header);
        assertEquals(5, service.GetVideoListByCategoryID(1, 1).size());
        assertEquals(0, service.GetVideoListByCategoryID(1, 2).size());
        List<Video> documentaries = service.GetVideoListByCategoryID(2, 0);
        assertEquals(3, documentaries.size());
        assertEquals("cesmeler201", documentaries.get(0).youtubeVideoID);
        assertEquals(2, documentaries.get(1).videoProviderTypeID);
        assertEquals("http://example.com/video/kuslar.mp4", documentaries.get(1).videoUrl);
        // An empty category gives an empty list, just as a failed call does, so the result alone
        // cannot tell the two apart.
        assertEquals(0, service.GetVideoListByCategoryID(3, 0).size());
        // The service answers a negative page with a SOAP Fault.
        assertEquals(0, service.GetVideoListByCategoryID(1, -1).size());
    }

    @Test
    public void broadcastWeekAroundToday()
    {
        List<BroadcastListItem> days = new TuzlaMobileTV().GetBroadcastList();
        assertEquals(7, days.size());
        BroadcastListItem today = days.get(3);
        // Index 3 of the seven days must carry today's day of the month.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), today.dayNumber);
        assertEquals(3, today.broadcastList.size());
        assertEquals("09:00 - 10:00", today.broadcastList.get(1).startEndTime);
        assertEquals(305, today.broadcastList.get(1).broadcastVideoID);
        // A day without programmes has an empty list, not a null one.
        assertEquals(0, days.get(6).broadcastList.size());
    }

    @Test
    public void serverDownGivesEmptyResults() throws Exception
    {
        String url = System.getProperty("tuzla.service.url");
        // Port 0 makes the system pick a free port. Closing the socket at once leaves nothing
        // listening there, so every call fails to connect.
        ServerSocket socket = new ServerSocket(0);
        int closedPort = socket.getLocalPort();
        socket.close();
        System.setProperty("tuzla.service.url", "http://localhost:" + closedPort + "/TuzlaMobileTV.asmx");
        try
        {
            // The client is built after the property changes because the constructor reads the
            // address only once.
            TuzlaMobileTV service = new TuzlaMobileTV();
            assertTrue(service.GetBannerList().isEmpty());
            assertTrue(service.GetBroadcastList().isEmpty());
            assertNull(service.GetTuzlaMobilTVUrlForAndroid());
        }
        finally
        {
            // Put back in finally so the other tests reach the service even when an assertion
            // fails.
            System.setProperty("tuzla.service.url", url);
        }
    }
}
