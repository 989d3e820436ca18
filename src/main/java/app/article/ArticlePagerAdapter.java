/*
 * Turns a section's list of slots into pager pages, one fragment per caricature or article. The
 * constructor keeps only those two kinds, in their original order, so page positions index the
 * filtered copy rather than the caller's list. Each page fragment is built on demand from the
 * slot's type and sections, and it gets a bundle holding the item and the adapter's section.
 */
package app.article;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.k0_2;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import com.quatera.appmobile.modele.emplacements.Caricature;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.articles.ArticleBriefing;
import com.quatera.appmobile.modele.emplacements.articles.ArticleChronique;
import com.quatera.appmobile.modele.emplacements.articles.ArticleEditorial;
import com.quatera.appmobile.modele.emplacements.articles.ArticleGrandFormat;
import com.quatera.appmobile.modele.sections.Section;
import com.quatera.appmobile.modele.sections.SectionZone;

import java.util.ArrayList;

public final class ArticlePagerAdapter extends k0_2 {
    public final Section section;
    public final ArrayList emplacements;

    public ArticlePagerAdapter(g0_2 fragmentManager, Section sectionParent,
                        ArrayList emplacements) {
        super(fragmentManager);
        section = sectionParent;
        // A new list is filled, so the list passed in is neither changed nor kept; an empty input,
        // or one with only other types, gives zero pages.
        this.emplacements = new ArrayList();
        for (Emplacement emplacement : (ArrayList<Emplacement>) emplacements)
            // On ne garde que les articles et les caricatures dans le viewpager
            if (emplacement instanceof Caricature || emplacement instanceof Article)
                this.emplacements.add(emplacement);
    }

    @Override
    public final int c() {
        return emplacements.size();
    }

    @Override
    public final Fragment m(int position) {
        Emplacement emplacement = (Emplacement) emplacements.get(position);
        if (emplacement instanceof Caricature) {
            Fragment fragment = new CaricatureFragment();
            Bundle arguments = new Bundle();
            // These keys must match the ones CaricatureFragment.D reads; there, a null section is
            // replaced by the caricature's own.
            arguments.putSerializable("ARGUMENT_CARICATURE", (Caricature) emplacement);
            arguments.putSerializable("ARGUMENT_SECTION", section);
            fragment.X(arguments);
            return fragment;
        }

        else if (emplacement instanceof Article) {
            Article article = ((Article) emplacement);

            // Section de cahier ou article de cahier : affichage avec ArticleFragment2
            if (section instanceof SectionZone || article.section instanceof SectionZone) {
                Fragment fragment = new ArticleFragment2();
                fragment.X(BundleKt.bundleOf(new Pair<>("ARGUMENT_ARTICLE", article),
                        new Pair<>("ARGUMENT_SECTION", section)));
                return fragment;
            }

            if (article instanceof ArticleBriefing) {
                Fragment fragment = new ArticleBriefingFragment();
                fragment.X(BundleKt.bundleOf(new Pair<>("ARGUMENT_ARTICLE", (ArticleBriefing) article),
                        new Pair<>("ARGUMENT_SECTION", section)));
                return fragment;
            }
            else if (article instanceof ArticleChronique || article instanceof ArticleEditorial) {
                Fragment fragment = new ArticleFragment4();
                fragment.X(BundleKt.bundleOf(new Pair<>("ARGUMENT_ARTICLE", article),
                        new Pair<>("ARGUMENT_SECTION", section)));
                return fragment;
            }
            else if (article instanceof ArticleGrandFormat) {
                Fragment fragment = new ArticleGrandFormatFragment();
                fragment.X(BundleKt.bundleOf(new Pair<>("ARGUMENT_ARTICLE", (ArticleGrandFormat) article),
                        new Pair<>("ARGUMENT_SECTION", section)));
                return fragment;
            }
            else if (article.section.estDansAgendaCulturel()) {
                Fragment fragment = new ArticleFragment();
                fragment.X(BundleKt.bundleOf(new Pair<>("ARGUMENT_ARTICLE", article),
                        new Pair<>("ARGUMENT_SECTION", section)));
                return fragment;
            }

            // Every other article falls through to ArticleDetailFragment.
            Fragment fragment = new ArticleDetailFragment();
            fragment.X(BundleKt.bundleOf(new Pair<>("ARGUMENT_ARTICLE", article),
                    new Pair<>("ARGUMENT_SECTION", section)));
            return fragment;
        }

        // The constructor's filter leaves no other types, so this is reached only if entries are
        // added to the public list later.
        throw new IllegalStateException("Emplacement is not a caricature or an article.");
    }
}
