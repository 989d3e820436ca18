/*
 * Share button for an article or a cartoon. setEmplacement stores the text to share, an image URL
 * (cartoons only) and the item itself. On a tap, ShareClickListener first sends an analytics event
 * built from the item and, if set, the cover image title. It then either loads the image through
 * Glide into a ShareImageTarget or opens a plain-text share chooser. ShareImageTarget writes the
 * image as a PNG in the app cache and opens a chooser with the text and a content URI for that
 * file.
 */
package com.quatera.appmobile.composantes;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.Caricature;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.articles.ImageArticle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import resources.ResourceHelper;

import widgets.BoutonPartageBase;

import app.analytics.PianoTracker;

import analytics.AnalyticsEvent;

import i4.c_2;

public class BoutonPartage extends BoutonPartageBase
{
    //éléments composants l'article ou la caricature affiché(e)
    public String shareText = null;
    public String imageUrl = null;
    public Emplacement item = null;
    /**
     * Not set anywhere in this class; when callers set it, its title overrides the item's title in
     * the event.
     */
    public ImageArticle coverImage = null;

    //suivi des évènements
    public PianoTracker tracker;

    //constructeur
    public BoutonPartage(@NonNull final Context context, @Nullable final AttributeSet attrs)
    {
        super(context, attrs);

        //lecture des attributs XML
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.BoutonPartage);
        // Index 0 is the first attribute of the BoutonPartage styleable, and black is used when it
        // is absent; recycle must come after the last read from the TypedArray.
        setColorFilter(styledAttributes.getColor(0, Color.BLACK), PorterDuff.Mode.MULTIPLY);
        styledAttributes.recycle();

        setImageDrawable(ResourceHelper.Drawables.getDrawable(context, R.drawable.ic_partage));

        //définition des actions
        setOnClickListener(new ShareClickListener(this));
    }

    public void setEmplacement(final Emplacement emplacement)
    {
        if(emplacement instanceof Article)
        {
            final Article article = (Article) emplacement;
            // The article's lead is followed by a space and the URL, so lead "Intro" and url "u"
            // give "Intro u".
            shareText = article.amorce + " " + article.url;
            imageUrl = null;
        }
        else if(emplacement instanceof Caricature)
        {
            final Caricature caricature = (Caricature) emplacement;
            shareText = caricature.titre;
            // Only cartoons set imageUrl, which sends the click through the image path; an article
            // clears it, so the button reused for an article shares text only.
            imageUrl = caricature.url;
        }
        // An emplacement that is neither an Article nor a Caricature still becomes item, but
        // shareText and imageUrl keep their previous values.
        item = emplacement;
    }

    //sous-classes
    public final class ShareClickListener implements View.OnClickListener
    {
        //données membres
        private final BoutonPartage button;

        //constructeur
        public ShareClickListener(final BoutonPartage button)
        {
            this.button = button;
        }

        @Override
        public void onClick(final View v)
        {
            //envoi d'un évènement de suivi
            final AnalyticsEvent event = new AnalyticsEvent();
            event.type = 2;
            if(button.item != null)
            {
                // Any item that is not an Article is cast to Caricature, so item must be one of
                // these two types.
                if(button.item instanceof Article)
                {
                    event.titre = ((Article) button.item).titre;
                    event.section = ((Article) button.item).section.nom;
                    event.sectionSubtitle = ((Article) button.item).section.sousTitre;
                }
                else
                {
                    event.titre = ((Caricature) button.item).titre;
                    event.section = ((Caricature) button.item).section.nom;
                    event.sectionSubtitle = ((Caricature) button.item).section.sousTitre;
                }
            }
            if(button.coverImage != null)
            {
                // A cover image title replaces the item's title in the event.
                event.titre = button.coverImage.titre;
            }
            event.action = "bouton partager";
            // The event is sent before any sharing, so it is recorded even when nothing ends up
            // shared.
            button.tracker.sendEvent(event);

            //partage de l'article ou de la caricature
            if(button.imageUrl != null)
            {
                //chargement de l'image avant le partage
                final Context context = button.getContext();
                // For an image share, the chooser is opened from ShareImageTarget, not here.
                Glide.with(context).load(button.imageUrl).into(new ShareImageTarget(this));
            }
            else if(button.shareText != null && !button.shareText.isEmpty())
            {
                //préparation et déclenchement de l'intention
                final Intent intent = new Intent(Intent.ACTION_SEND);
                // Text-only path, taken only when no image URL is set and the text is not empty;
                // otherwise the tap only sends the event.
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Je veux partager avec vous un article du journal Nouvelles Exemple");
                intent.putExtra(Intent.EXTRA_TEXT, button.shareText);
                button.getContext().startActivity(Intent.createChooser(intent, button.getContext().getString(R.string.titre_partager)));
            }
        }
    }

    /**
     * Receives the loaded image for a cartoon share. It reaches the button through the click
     * listener's private field, which Java allows because both classes are nested in
     * BoutonPartage.
     */
    public static final class ShareImageTarget extends c_2
    {
        //données membres
        private final ShareClickListener clickListener;

        //constructeurs
        public ShareImageTarget(final ShareClickListener clickListener)
        {
            super();
            this.clickListener = clickListener;
        }

        @Override
        public void i(@NonNull final Object resource, final j4.b_2 transition)
        {
            // Assumes the resource is a BitmapDrawable; the bitmap is needed to encode the image
            // as a file.
            final Bitmap image = ((BitmapDrawable) resource).getBitmap();
            //enregistrement de l'image dans le cache
            try
            {
                final File imagePath = new File(clickListener.button.getContext().getCacheDir(), "images");
                // mkdirs creates cache/images when it is missing and leaves an existing folder as
                // it is.
                imagePath.mkdirs();
                // Each share overwrites the same image.png, so the cache holds only the latest
                // shared image; if writing fails, the error is logged and the share still goes
                // ahead.
                final FileOutputStream stream = new FileOutputStream(imagePath + "/image.png");
                image.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.close();
            }
            catch(final IOException e)
            {
                Log.e(ShareImageTarget.class.getSimpleName(), Log.getStackTraceString(e));
            }

            //préparation de l'intention
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Je veux partager avec vous un article du journal Nouvelles Exemple");
            intent.putExtra(Intent.EXTRA_TEXT, clickListener.button.shareText);

            //ajout de l'image
            if(clickListener.button.imageUrl != null)
            {
                // The file is found again under the cache path written above, and the file
                // provider turns it into a content URI with authority
                // com.quatera.appmobile.fileprovider; FLAG_GRANT_READ_URI_PERMISSION lets the
                // chosen app read it.
                final File imagePath = new File(clickListener.button.getContext().getCacheDir(), "images");
                final File newFile = new File(imagePath, "image.png");
                final Uri contentUri = FileProvider.a(clickListener.button.getContext(), "com.quatera.appmobile.fileprovider").b(newFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The MIME type is taken from the content resolver for that URI.
                intent.setDataAndType(contentUri, clickListener.button.getContext().getContentResolver().getType(contentUri));
                intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            }

            //démarrage de l'intention
            clickListener.button.getContext().startActivity(Intent.createChooser(intent, clickListener.button.getContext().getString(R.string.titre_partager)));
        }

        @Override
        public void l(@Nullable final Drawable placeholder)
        {
            //not used
        }
    }
}
