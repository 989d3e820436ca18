// Stand-in for AndroidX's Kotlin extension androidx.core.text.parseAsHtml (core-ktx).
@file:JvmName("HtmlKt")

package androidx.core.text

import android.text.Spanned

fun String.parseAsHtml(flags: Int = HtmlCompat.FROM_HTML_MODE_LEGACY): Spanned = HtmlCompat.fromHtml(this, flags)
