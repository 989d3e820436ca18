package com.quatera.appmobile;

import app.di.ComponentApplication;

/**
 * L'application; licenseKey est la clé vidéo (dfp.videos.dfpId) que donne l'édition du jour.
 */
public class QuateRaApplication extends ComponentApplication
{
    /**
     * Static and mutable: it holds whatever was last assigned and is null until then.
     */
    public static String licenseKey;
}
