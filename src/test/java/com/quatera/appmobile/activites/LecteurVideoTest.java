package com.quatera.appmobile.activites;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quatera.appmobile.Hote;

import newsservice.NewsService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Le lecteur vidéo de l'application. */
@RunWith(RobolectricTestRunner.class)
public class LecteurVideoTest {

    private static NewsService service;

    @BeforeClass
    public static void demarrerService() throws Exception {
        service = NewsService.start(0);
    }

    @AfterClass
    public static void arreterService() {
        service.stop();
    }

    @Before
    public void pointerLeService() {
        System.setProperty("quatera.api.url", "http://127.0.0.1:" + service.port());
    }

    @Test
    public void sonde() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiviteLecteurVideo.class);
        java.io.File f = java.io.File.createTempFile("video", ".mp4"); intent.putExtra("urlVideo", android.net.Uri.fromFile(f).toString());
        ActiviteLecteurVideo a = (ActiviteLecteurVideo) Hote.demarrer(intent);
        for (int i = 0; i < 10; i++) { Hote.attendre(() -> false, 500); System.out.println("SONDE state=" + a.jwPlayerController.playerState.state + " t=" + a.jwPlayerController.playerState.currentTime); }
        System.out.println("SONDE textes=" + Hote.textes(a) + " state=" + a.jwPlayerController.playerState.state + " t=" + a.jwPlayerController.playerState.currentTime + " d=" + a.jwPlayerController.playerState.duration);
        dump(a.getWindow().getDecorView(), "");
    }

    static void dump(android.view.View v, String ind) {
        System.out.println("SONDE " + ind + v.getClass().getName() + " vis=" + v.getVisibility() + " shown=" + v.isShown() + " id=" + v.getId());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
        }
    }
}
