/*
 * Shows a full-screen photo gallery. A pager displays the ImageArticle list passed in the intent,
 * and each page change calls afficherPhoto, which updates the page counter, the share button's
 * image and the credit and caption text. The first page shown comes from CLE_INDEX_INITIAL when it
 * is below the list size, and otherwise is the first photo.
 */
package com.quatera.appmobile.activites;

import ui.gallery.GalleryPagerAdapter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.BoutonPartage;
import com.quatera.appmobile.modele.emplacements.articles.ImageArticle;

import app.ui.handlers.GaleriePhotosHiltBaseActivity;

import java.util.ArrayList;

import app.player.ui.ClickActionListener;

import p2.b_2;

import article.view.AppUtils;

public class ActiviteGaleriePhotos extends GaleriePhotosHiltBaseActivity {
    public static final int defaultPosition = 0;
    public ArrayList<ImageArticle> photos;
    public TextView numeroPage;
    public BoutonPartage boutonPartage;
    public TextView creditsPhoto;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activite_galerie_photos);

        // The list must hold at least one photo, because the share button is primed from the first
        // photo before any page is shown.
        photos = (ArrayList<ImageArticle>) getIntent().getSerializableExtra("CLE_EXTRA_LISTE_PHOTOS");
        creditsPhoto = findViewById(R.id.creditGaleriePhotos);
        numeroPage = findViewById(R.id.numeroPage);
        boutonPartage = findViewById(R.id.boutonPartager);
        boutonPartage.shareText = "";
        boutonPartage.imageUrl = photos.get(0).url;
        boutonPartage.coverImage = photos.get(0);

        b_2 conteneurPhoto = findViewById(R.id.conteneurPhoto);
        conteneurPhoto.setPageMargin(AppUtils.dpToPx(10));
        GalleryPagerAdapter adapter = new GalleryPagerAdapter(B(), photos);
        conteneurPhoto.setAdapter(adapter);
        // Only c has a body here. It passes its int to afficherPhoto, so each position it reports
        // refreshes the overlay.
        conteneurPhoto.b(new b_2.i_2() {
            @Override
            public final void a(float f, int i) {
            }

            @Override
            public final void b(int i) {
            }

            @Override
            public final void c(int position) {
                afficherPhoto(position);
            }
        });

        findViewById(R.id.boutonFermerGaleriePhotos).setOnClickListener(new ClickActionListener(this, 1));

        int indexInitial = getIntent().getIntExtra("CLE_INDEX_INITIAL", defaultPosition);
        // An index at or beyond the list size leaves the pager where it is and shows the overlay
        // for photo 0.
        if (indexInitial < photos.size()) {
            conteneurPhoto.setCurrentItem(indexInitial);
            afficherPhoto(indexInitial);
        } else {
            afficherPhoto(0);
        }
    }

    public final void afficherPhoto(int index) {
        ImageArticle photo = photos.get(index);

        // The counter appears only when there are two or more photos. For example, index 2 of 5
        // passes 3 and 5 to the format string.
        if (photos.size() > 1) {
            numeroPage.setText(getResources().getString(R.string.pagineur_galerie_photo, index + 1, photos.size()));
        } else {
            numeroPage.setText("");
        }

        boutonPartage.shareText = "";
        boutonPartage.imageUrl = photo.url;
        boutonPartage.coverImage = photo;

        SpannableStringBuilder creditAvecLegende = new SpannableStringBuilder();

        // Credits are upper-cased and greyed, with the span covering exactly their length. A
        // newline follows them, and a space follows the caption.
        if (photo.credits != null && !photo.credits.isEmpty()) {
            creditAvecLegende.append(photo.credits.toUpperCase());
            creditAvecLegende.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAAA")), 0, photo.credits.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            creditAvecLegende.append("\n");
        }
        if (photo.legende != null && !photo.legende.isEmpty()) {
            creditAvecLegende.append(photo.legende);
            creditAvecLegende.append(" ");
        }

        // Each part ends with one separator, so deleting the last character removes the trailing
        // newline or space. Credits alone give "CREDIT", and both together give "CREDIT\nCaption".
        // With neither, the view is hidden.
        if (creditAvecLegende.length() > 0) {
            creditAvecLegende.delete(creditAvecLegende.length() - 1, creditAvecLegende.length());
            creditsPhoto.setText(creditAvecLegende);
            creditsPhoto.setVisibility(View.VISIBLE);
        } else {
            creditsPhoto.setVisibility(View.GONE);
        }
    }
}
