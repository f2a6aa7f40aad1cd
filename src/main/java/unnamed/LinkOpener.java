/*
 * Routes links either to an external browser or to an in-app callback, and checks query strings
 * for tracking keys. The two open methods both defer to openInBrowser when the model asks for a
 * browser and otherwise hand the app link to the caller's callback. openInBrowser resolves which
 * activities can view the URL and launches the first one outside the app's own package prefix. The
 * singleton keeps no state beyond the fixed tracking key set.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.rallemex.rallemex.network.model.SeoToDeepLinkModel;
import com.seltavel.codex.models.DeepLinkModel;
import com.seltavel.util.UIUtilsKt;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class LinkOpener {
    public static final LinkOpener INSTANCE = new LinkOpener();
    /**
     * Matched as whole keys ignoring case, so "UTM" matches but "utm_source" does not.
     */
    public static final Set<String> trackingParams = new HashSet<>((Collection) CollectionsKt.listOf(new String[]{"gclid", "adj_tracker", "utm"}));

    /**
     * The browser flag takes priority; when it is false and the app URL is empty, nothing happens.
     */
    public final void openSeoLink(Context context, SeoToDeepLinkModel seoToDeepLinkModel, Function1<? super String, Unit> inAppRouteCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(seoToDeepLinkModel, "deepLinkModel");
        Intrinsics.checkNotNullParameter(inAppRouteCallback, "inAppRouteCallback");
        if (seoToDeepLinkModel.getShouldOpenBrowser()) {
            openInBrowser(context, seoToDeepLinkModel.getWebLink());
        } else if (seoToDeepLinkModel.getAppUrl().length() > 0) {
            inAppRouteCallback.invoke(seoToDeepLinkModel.getAppUrl());
        }
    }

    /**
     * A null model or a null app link with the browser flag off results in no action and no
     * callback.
     */
    public final void openDeepLink(Context context, DeepLinkModel deepLinkModel, Function1<? super String, Unit> inAppRouteCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(inAppRouteCallback, "inAppRouteCallback");
        if (deepLinkModel != null) {
            if (deepLinkModel.getShouldOpenBrowser()) {
                openInBrowser(context, deepLinkModel.getWebLink());
            } else if (deepLinkModel.getAppLink() != null) {
                String appLink = deepLinkModel.getAppLink();
                Intrinsics.checkNotNull(appLink);
                inAppRouteCallback.invoke(appLink);
            }
        }
    }

    // True when no query key of the slug matches any tracking parameter
    public final boolean hasNoTrackingParam(String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        HashMap<String, String> queries = UIUtilsKt.parseQuery(slug);
        // Any hit on any pair returns false at once; a slug with no parsed keys returns true.
        for (String param : trackingParams) {
            Set<String> keySet = queries.keySet();
            Intrinsics.checkNotNullExpressionValue(keySet, "queries.keys");
            for (String key : keySet) {
                Intrinsics.checkNotNullExpressionValue(key, "it");
                if (StringsKt.equals(key, param, true)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A null url does nothing; otherwise the URL is declared as text/html so only handlers for web
     * pages are listed.
     */
    public final void openInBrowser(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (url != null) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse(url), "text/html");
            Iterable<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
            Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "context.packageManager.q\u2026tentActivities(intent, 0)");
            // First handler whose package is not one of the app's own
            Object match = null;
            for (ResolveInfo resolveInfo : queryIntentActivities) {
                String packageName = resolveInfo.activityInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "it.activityInfo.packageName");
                // The case-sensitive prefix test skips the app's own activities so the link cannot
                // loop back into it; resolution order decides which other handler wins.
                if (!StringsKt.startsWith(packageName, "com.rallemex", false)) {
                    match = resolveInfo;
                    break;
                }
            }
            ResolveInfo browserInfo = (ResolveInfo) match;
            // When every handler belongs to the app, or none exists, the method returns without
            // launching anything.
            if (browserInfo != null) {
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setDataAndType(Uri.parse(url), "text/html");
                intent2.setPackage(intent.getPackage());
                // Setting an explicit component sends the intent straight to the chosen activity,
                // with no chooser.
                intent2.setComponent(new ComponentName(browserInfo.activityInfo.packageName, browserInfo.activityInfo.name));
                // FLAG_ACTIVITY_NEW_TASK is needed when context is not an
                // Activity.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
            }
        }
    }
}
