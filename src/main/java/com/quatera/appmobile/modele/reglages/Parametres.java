package com.quatera.appmobile.modele.reglages;

import com.google.gson.annotations.SerializedName;

import com.quatera.appmobile.modele.DonneesDuJour;
import com.quatera.appmobile.modele.emplacements.Caricature;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;

import java.io.Serializable;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import app.session.SessionManager2;

/**
 * Classe modèle contenant les différents réglages de l'application
 */
public class Parametres implements Serializable
{
    /**
     * Les heures pour les notifications de l'essentiel du matin. L'initialisation est faite une seule fois, statique.
     */
    private static List<Time> heuresNotificationEssentielMatin;
    /**
     * Empty by default, meaning no optional update dialog has been recorded yet.
     */
    public String derniereVersionDialogueMiseAJourFacultative = "";
    /**
     * Variable identifiant le jeton de l'utilisateur pour les notifications
     */
    public String jetonNotifications = "";
    /**
     * variable indiquant si la notification de l'essentiel Matin est activée
     */
    public boolean notificationEssentielMatin = true;
    /**
     * Si la notification dernière heure est activée
     */
    public boolean notificationsDerniereHeure = true;

    /**
     * Off by default, unlike the other notification switches.
     */
    public boolean notificationSuiviDerniereHeure = false;

    /**
     * -1 means no current last-hour item is being followed.
     */
    public long idDerniereHeureCourant = -1;
    /**
     * L'heure a laquel la notification de l'essentiel sera envoyé chaque matin
     */
    public Time heureNotificationEssentielMatin;
    /**
     * Index de la taille du texte dans les liseuses
     */
    public int tailleCaracteres = 0;
    /**
     * Date du jour du premier article lu qui a causé l'affichage du paywall. N'est pas mis à null
     * après que l'utilisateur s'abonne!
     */
    public Date datePremierAffichageDuPaywall = null;
    /**
     * Articles et caricatures déjà lues par l'utilisateur ce mois-ci
     */
    private final List<Long> articlesLus = new ArrayList<>();
    /**
     * Paid reads and free reads are kept apart so that only paid reads use up the monthly quota.
     */
    private final List<Long> caricaturesLues = new ArrayList<>();
    private final List<Long> articlesGratuitsLus = new ArrayList<>();
    private final List<Long> caricaturesGratuitesLues = new ArrayList<>();
    /**
     * Date de la dernière remise à zéro
     */
    private Date remiseZeroCompteurArticles = new Date();
    /**
     * La liste des id des appels à l'action que l'utilisateur a masqués
     */
    private final List<Long> appelsActionFermes = new ArrayList<>();
    /**
     * Sections que l'utilisateur a choisi de cacher
     */
    public HashSet<Long> idSectionsCachees = new HashSet<>();

    /**
     * Sections que l'utilisateur a choisi de réordonner
     */
    @SerializedName("idSectionsOrdonees")
    public LinkedList<Long> idSectionsReordonnees = new LinkedList<>();

    /**
     * @return les heures de notification pour l'essentiel matin
     */
    public static List<Time> obtenirHeuresNotificationEssentielMatin()
    {
        // Built lazily and rebuilt if empty; the constructor relies on at least one entry being
        // present.
        if (heuresNotificationEssentielMatin == null || heuresNotificationEssentielMatin.isEmpty())
        {
            heuresNotificationEssentielMatin = new ArrayList<>();
            // Hours run from 6 to 9 in order; index 0 gives the default notification time.
            heuresNotificationEssentielMatin.add(Time.valueOf("06:00:00"));
            heuresNotificationEssentielMatin.add(Time.valueOf("07:00:00"));
            heuresNotificationEssentielMatin.add(Time.valueOf("08:00:00"));
            heuresNotificationEssentielMatin.add(Time.valueOf("09:00:00"));
        }
        return heuresNotificationEssentielMatin;
    }

    public Parametres()
    {
        // The default time is the first offered hour, 06:00.
        heureNotificationEssentielMatin = obtenirHeuresNotificationEssentielMatin().get(0);
    }

    /**
     * Méthode qui est appelée à chaque fois que le niveau d'accès de l'utilisateur est actualisé. On vérifie si il s'agit d'un nouveau mois.
     * S'il s'agit d'un nouveau mois, on réinitialise la liste des articles et des caricatures lues par l'utilisateur et on remet à jour la
     * date de réinitialisation
     */
    public void actualiserUtilisateur()
    {
        Calendar dateRemiseANormale = Calendar.getInstance();
        Calendar maintenant = Calendar.getInstance();
        dateRemiseANormale.setTime(remiseZeroCompteurArticles);

        // Only the month is compared, not the year, so a gap of exactly twelve months does not
        // reset the counters.
        if (dateRemiseANormale.get(Calendar.MONTH) != maintenant.get(Calendar.MONTH))
        {
            articlesLus.clear();
            caricaturesLues.clear();
            articlesGratuitsLus.clear();
            caricaturesGratuitesLues.clear();
            // A new month also clears the first paywall display date, unlike subscribing.
            datePremierAffichageDuPaywall = null;
        }
        // Updated on every call, so the month check always compares against the last refresh.
        remiseZeroCompteurArticles = new Date();
    }

    /**
     * Assert si l'utilisateur a fermé l'appel à l'action
     *
     * @param idAppelAction le numéro de l'appel à l'action à identifier
     * @return true si l'appel à l'action à été fermé par l'utilisateur, faux sinon
     */
    public boolean appelActionAEteFerme(long idAppelAction)
    {
        return appelsActionFermes.contains(idAppelAction);
    }

    /**
     * Calculer le nombre d'articles qu'il reste à lire pour l'utilisateur ce mois-ci
     *
     * @param utilisateur représente l'utilisateur pour lequel le nombre d'articles restants doit être calculé
     * @return -1 si l'utilisateur est abonné
     */
    public int calculerNombreArticlesRestants(Utilisateur utilisateur, SessionManager2 sessionManager)
    {
        if (utilisateur.isSubscribed())
        {
            // -1 marks unlimited reading and must not be read as a count.
            return -1;
        }
        // Paid article and caricature reads share one quota, e.g. a quota of 10 with 7 articles
        // and 2 caricatures read leaves 1. The result can go negative.
        return obtenirNombreArticlesPermis(utilisateur, sessionManager) - articlesLus.size() - caricaturesLues.size();
    }

    /**
     * Ferme un appel à l'action en particulier pour cet utilisateur
     *
     * @param idAppelAction l'id de cet appel à l'action en question
     */
    public void fermerAppelAction(long idAppelAction, SessionManager2 sessionManager)
    {
        // Avoids duplicate ids and a needless save of the preferences.
        if (appelActionAEteFerme(idAppelAction))
        {
            return;
        }

        appelsActionFermes.add(idAppelAction);
        sessionManager.savePreferences();
    }

    /**
     * Ajouter un article à la liste des articles déjà lus par l'utilisateur
     *  @param emplacement l'object Article ou Caricature qui a été lu par l'utilisateur, dépendemment on ajoute à la liste des articles ou caricatures lues.
     * @param donneesDuJour représente des informations sur ce que l'utilisateur peut lire
     * @param utilisateur l'object représentant le niveau d'accès de l'utilisateur. Commande les limites quant aux nombres d'articles et le contenu de l'application.
     * @return boolean indiquant si l'emplacement n'a pas été déjà lu par l'utilisateur
     */
    public boolean lireArticle(Emplacement emplacement, DonneesDuJour donneesDuJour, Utilisateur utilisateur)
    {
        if (emplacement instanceof Article)
        {
            Article article = (Article) emplacement;

            // Checking both lists lets a reread count as already read, whether it was free or
            // paid.
            if (articlesLus.contains(article.id) || articlesGratuitsLus.contains(article.id))
            {
                return false;
            }

            // Reads by subscribers, free articles and reads during a free period go to the free
            // list and never use up the quota.
            if (utilisateur.isSubscribed() || article.gratuit || donneesDuJour.applicationEnPeriodeGratuite)
            {
                articlesGratuitsLus.add(article.id);
            } else
            {
                articlesLus.add(article.id);
            }
            return true;
        } else if (emplacement instanceof Caricature)
        {
            Caricature article = (Caricature) emplacement;
            if (caricaturesLues.contains(article.id) || caricaturesGratuitesLues.contains(article.id))
            {
                return false;
            }

            // Caricatures have no free flag of their own, so only subscription or a free period
            // makes them free.
            if (utilisateur.isSubscribed() || donneesDuJour.applicationEnPeriodeGratuite)
            {
                caricaturesGratuitesLues.add(article.id);
            } else
            {
                caricaturesLues.add(article.id);
            }
            return true;
        }
        // Other placement types are never recorded.
        return false;
    }

    /**
     * Obtenir le nombre d'articles autorisés à être lu(s) par l'utilisateur selon ses accès, selon qu'il soit connecté ou non.
     *
     * @param utilisateur représente l'utilisateur pour lequel le nombre d'articles autorisé doit être calculé
     * @return -1 si l'utilisateur est abonné
     */
    public int obtenirNombreArticlesPermis(Utilisateur utilisateur, SessionManager2 sessionManager)
    {
        if (utilisateur.isSubscribed())
        {
            return -1;
        }
        if (utilisateur.isLoggedIn())
        {
            // Comes from the daily data held by the session, so the limit follows whatever was
            // last loaded.
            return sessionManager.getDonneesDuJour().nombreArticlesGratuitsConnecte;
        } else
        {
            return sessionManager.getDonneesDuJour().nombreArticlesGratuitsNonConnecte;
        }
    }

    /**
     * Avoir le nombre d'articles supplémentaires à lire que l'utilisateur gagne après s'être connecté
     *
     * @return le nombre d'articles supplémentaires qu'un utilisateur peut lire après s'être connecté
     */
    public int obtenirNombreArticlesSupplementaireConnecte(SessionManager2 sessionManager)
    {
        return sessionManager.getDonneesDuJour().nombreArticlesGratuitsSupplementaireConnecte;
    }

    /**
     * @param emplacement l'object Article ou Caricature qu'on veut vérifier est lisible par l'utlisateur
     * @param donneesDuJour représente des informations sur ce que l'utilisateur peut lire
     * @param utilisateur l'object représentant le niveau d'accès de l'utilisateur. Commande les limites quant aux nombres d'articles et le contenu de l'application.
     * @return true si l'application est en période gratuite ou que l'utilisateur est abonné ou que l'utilisateur a accès à des articles et caricatures non lus, faux sinon.
     */
    public boolean peutLireArticle(Emplacement emplacement, DonneesDuJour donneesDuJour, Utilisateur utilisateur, SessionManager2 sessionManager)
    {
        if (donneesDuJour.applicationEnPeriodeGratuite || utilisateur.isSubscribed())
        {
            return true;
        }

        // Only articles can be free on their own; caricatures never can.
        boolean gratuit = emplacement instanceof Article && ((Article) emplacement).gratuit;
        if (gratuit)
        {
            return true;
        }

        // The quota is checked before the reread test, so an item already read stays readable even
        // once the quota is used up.
        if (calculerNombreArticlesRestants(utilisateur, sessionManager) > 0)
        {
            return true;
        }

        if (emplacement instanceof Article)
        {
            Article article = (Article) emplacement;
            if (articlesLus.contains(article.id) || articlesGratuitsLus.contains(article.id))
            {
                return true;
            }
        }

        if (emplacement instanceof Caricature)
        {
            Caricature caricature = (Caricature) emplacement;
            if (caricaturesLues.contains(caricature.id) || caricaturesGratuitesLues.contains(caricature.id))
            {
                return true;
            }
        }

        return false;
    }
}
