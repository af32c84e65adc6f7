/*
 * Finds web addresses in a string and returns a copy in which each match is a clickable span.
 * Tapping a link opens the in-app browser activity with the matched text as its address, then runs
 * the activity's enter-from-right animation. The activity passed in is held by each span's click
 * listener for as long as the returned text is kept.
 */
package com.bravalin.sopropqrbuilding.viewmodel.inbox

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.util.Patterns
import com.galtetia.bravalin.core.view.InternalURLSpan
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.sopropqrbuilding.view.activity.browser.InAppBrowserAct

/**
 * This class is responsible for displaying the link address marked with color and allows the user to open it in the
 * in-app browser by clicking on it.
 */
object AutoLinkFormatter {

    fun prepareAutoLinkInText(act: BaseActivity<*>, content: String): SpannableString {
        Log.i("AutoLinkFormatter", "prepareAutoLinkInText(), content: $content")
        val matcher = Patterns.WEB_URL.matcher(content)
        val spannableString = SpannableString(content)
        // Each find() starts after the previous match, so matches never overlap and each gets its
        // own span; text with no address comes back unchanged.
        while (matcher.find()) {
            val urlString: String = matcher.group()
            Log.i("AutoLinkFormatter", "prepareAutoLinkInText(), data:$urlString")
            val span = InternalURLSpan(
                urlString,
                object : InternalURLSpan.SpanGentleOnClickListener() {
                    override fun onSingleClick(strURL: String) {
                        Log.i("AutoLinkFormatter", "onClick(), url: $strURL")
                        val intent = Intent(act, InAppBrowserAct::class.java)
                        // The matched text is passed as found, so an address without a scheme,
                        // such as "example.com", reaches the browser without one.
                        intent.putExtra("EXTRA_URL", strURL)
                        act.startActivity(intent)
                        act.enterFromRightAnimation()
                    }
                })
            // The span covers exactly the current match; exclusive-exclusive means text inserted
            // at either edge later is not part of the link.
            spannableString.setSpan(
                span, matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }
}
