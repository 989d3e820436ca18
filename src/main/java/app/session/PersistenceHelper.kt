/*
 * Saves objects to and loads them from JSON files in the app's private file storage, using one
 * shared Gson instance. The Gson is built lazily, with labelled subtypes registered for
 * Emplacement and Section and with snake_case field names. readJsonFile and writeJsonFile both
 * lock on that Gson, so this helper never runs a read and a write at the same time within the
 * process. If a file fails to load or save, it is deleted and the error is logged and reported,
 * and the caller gets null or false.
 */
package app.session

import android.content.Context
import android.util.Log
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quatera.appmobile.modele.emplacements.AppelAction
import com.quatera.appmobile.modele.emplacements.Caricature
import com.quatera.appmobile.modele.emplacements.DerniereHeure
import com.quatera.appmobile.modele.emplacements.Emplacement
import com.quatera.appmobile.modele.emplacements.articles.Article
import com.quatera.appmobile.modele.emplacements.articles.ArticleBriefing
import com.quatera.appmobile.modele.emplacements.articles.ArticleChronique
import com.quatera.appmobile.modele.emplacements.articles.ArticleCritique
import com.quatera.appmobile.modele.emplacements.articles.ArticleEditorial
import com.quatera.appmobile.modele.emplacements.articles.ArticleEnquete
import com.quatera.appmobile.modele.emplacements.articles.ArticleGalerie
import com.quatera.appmobile.modele.emplacements.articles.ArticleGrandFormat
import com.quatera.appmobile.modele.emplacements.articles.ArticleIdees
import com.quatera.appmobile.modele.emplacements.articles.ArticleLibreOpinion
import com.quatera.appmobile.modele.emplacements.articles.ArticleVideo
import com.quatera.appmobile.modele.emplacements.articles.Personne
import com.quatera.appmobile.modele.emplacements.articles.Sujet
import com.quatera.appmobile.modele.emplacements.carrousels.Carrousel
import com.quatera.appmobile.modele.emplacements.carrousels.CarrouselDisque
import com.quatera.appmobile.modele.emplacements.carrousels.CarrouselLivre
import com.quatera.appmobile.modele.emplacements.carrousels.CarrouselNappe
import com.quatera.appmobile.modele.emplacements.carrousels.CarrouselVin
import com.quatera.appmobile.modele.emplacements.publicites.InterstitielleGoogle
import com.quatera.appmobile.modele.emplacements.publicites.PubliciteAtedra
import com.quatera.appmobile.modele.emplacements.publicites.PubliciteGoogle
import com.quatera.appmobile.modele.emplacements.zone.ZoneBIS
import com.quatera.appmobile.modele.emplacements.zone.ZoneCommandite
import com.quatera.appmobile.modele.sections.Section
import com.quatera.appmobile.modele.sections.SectionAccueil
import com.quatera.appmobile.modele.sections.SectionAgendaCulturel
import com.quatera.appmobile.modele.sections.SectionBIS
import com.quatera.appmobile.modele.sections.SectionCommandite
import com.quatera.appmobile.modele.sections.SectionLesPlusPopulaires
import com.quatera.appmobile.modele.sections.SectionReguliere
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import reporting.ErrorReporter

object PersistenceHelper {
  /**
   * Built on the first access to gson. Kotlin's default lazy is synchronized, so concurrent first
   * callers still share one instance.
   */
  private val gsonLazy =
    lazy {
      // Activation du polymorphisme
      val factoryEmplacements =
        TypeLabelAdapterFactory(Emplacement::class.java).apply {
          // Each concrete Emplacement class is paired with its own label string, and no label
          // appears twice.
          registerSubtype(AppelAction::class.java, "appel_action")
          registerSubtype(ArticleBriefing::class.java, "article_briefing")
          registerSubtype(ArticleChronique::class.java, "article_chronique")
          registerSubtype(ArticleCritique::class.java, "article_critique")
          registerSubtype(ArticleEditorial::class.java, "article_editorial")
          registerSubtype(ArticleEnquete::class.java, "article_enquete")
          registerSubtype(ArticleGalerie::class.java, "article_galerie")
          registerSubtype(ArticleGrandFormat::class.java, "article_grand_format")
          registerSubtype(ArticleIdees::class.java, "article_idees")
          registerSubtype(ArticleLibreOpinion::class.java, "article_libre_opinion")
          registerSubtype(ArticleVideo::class.java, "article_video")
          registerSubtype(Article::class.java, "article")
          registerSubtype(Caricature::class.java, "caricature")
          registerSubtype(CarrouselDisque::class.java, "carrousel_disque")
          registerSubtype(CarrouselLivre::class.java, "carrousel_livre")
          registerSubtype(CarrouselNappe::class.java, "carrousel_nappe")
          registerSubtype(CarrouselVin::class.java, "carrousel_vin")
          registerSubtype(Carrousel::class.java, "carrousel")
          registerSubtype(DerniereHeure::class.java, "derniere_heure")
          registerSubtype(InterstitielleGoogle::class.java, "interstitielle_google")
          registerSubtype(Personne::class.java, "personne")
          registerSubtype(PubliciteAtedra::class.java, "publicite_atedra")
          registerSubtype(PubliciteGoogle::class.java, "publicite_google")
          registerSubtype(Sujet::class.java, "sujet")
          registerSubtype(ZoneBIS::class.java, "zone_bis")
          registerSubtype(ZoneCommandite::class.java, "zone_commandite")
        }

      // Same scheme for Section, with six labelled subclasses.
      val factorySections =
        TypeLabelAdapterFactory(Section::class.java).apply {
          registerSubtype(SectionReguliere::class.java, "section_reguliere")
          registerSubtype(SectionAccueil::class.java, "section_accueil")
          registerSubtype(SectionAgendaCulturel::class.java, "section_agenda_culturel")
          registerSubtype(SectionLesPlusPopulaires::class.java, "section_les_plus_populaires")
          registerSubtype(SectionBIS::class.java, "section_bis")
          registerSubtype(SectionCommandite::class.java, "section_commandite")
        }

      // LOWER_CASE_WITH_UNDERSCORES makes Gson map a field such as dateParution to the JSON key
      // date_parution, in both directions.
      GsonBuilder()
        .registerTypeAdapterFactory(factoryEmplacements)
        .registerTypeAdapterFactory(factorySections)
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()
    }

  @JvmStatic
  val gson: Gson
    get() = gsonLazy.value

  /**
   * Returns the parsed object, or null when the file is absent or fails to parse. Callers pass the
   * name without its extension: "sections" reads sections.json.
   */
  @JvmStatic
  fun <T> readJsonFile(
    ctx: Context,
    clazz: Class<T>,
    fileName: String,
  ): T? =
    synchronized(gson) {
      // fileList() lists the app's private files directory, so a missing file skips the read and
      // returns null without raising an error.
      if (fileName + ".json" in ctx.fileList()) {
        runCatching {
          // runCatching and use are both inline, so this return leaves readJsonFile directly, and
          // the stream is closed before the method returns.
          BufferedReader(InputStreamReader(ctx.openFileInput(fileName + ".json"), Charsets.UTF_8), 8192).use { reader ->
            return gson.fromJson(reader, clazz)
          }
        }.onFailure {
          // Deleting the unreadable file makes later calls see it as absent and return null,
          // instead of failing on it again.
          if (fileName + ".json" in ctx.fileList()) {
            ctx.deleteFile(fileName + ".json")
          }

          Log.e("Persistance", "Error loading file $fileName.json", it)
          ErrorReporter.getInstance().report(it)
        }
      }
      return null
    }

  /**
   * Returns true only if the whole object was written and the stream was closed without error.
   */
  @JvmStatic
  fun <T> writeJsonFile(
    ctx: Context,
    fileName: String,
    value: T,
  ): Boolean =
    synchronized(gson) {
      runCatching {
        // MODE_PRIVATE replaces any existing file, so the previous content is gone as soon as the
        // file is opened, even if the write then fails.
        BufferedWriter(OutputStreamWriter(ctx.openFileOutput(fileName + ".json", Context.MODE_PRIVATE), Charsets.UTF_8), 8192).use { writer ->
          gson.toJson(value, writer)
        }
        // Placed after use, so an exception on flush or close still counts as a failure.
        return true
      }.onFailure {
        Log.e("Persistance", "Error saving file $fileName.json", it)
        ErrorReporter.getInstance().report(it)

        // Removes a partly written file so that readJsonFile won't find half-formed JSON later.
        if (fileName + ".json" in ctx.fileList()) {
          ctx.deleteFile(fileName + ".json")
        }
      }

      return false
    }
}
