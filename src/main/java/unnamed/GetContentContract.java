/*
 * Activity result contract that launches a content picker for openable items of the given MIME
 * type. It returns the URI of the chosen item.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public class GetContentContract extends ActivityResultContract<String, Uri> {
    @Override
    public Intent createIntent(Context context, String input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        Intent result = new Intent(android.content.Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(input);
        Intrinsics.checkNotNullExpressionValue(result, "Intent(Intent.ACTION_GET\u2026          .setType(input)");
        return result;
    }

    @Override
    public final Uri parseResult(int resultCode, Intent intent) {
        // Any result code other than RESULT_OK, such as a cancel, yields null. An OK result whose
        // intent is null or carries no data also yields null.
        boolean isSuccess = resultCode == Activity.RESULT_OK;
        Intent activeIntent = isSuccess? intent: null;
        return activeIntent!=null? activeIntent.getData(): null;
    }

    @Override
    public final ActivityResultContract.SynchronousResult<Uri> getSynchronousResult(
            Context context, String input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // Always returns null, so this contract never supplies a result without launching the
        // picker. The input is still checked for non-null first.
        return null;
    }
}
