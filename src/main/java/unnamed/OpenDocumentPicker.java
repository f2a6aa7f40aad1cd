package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class OpenDocumentPicker extends ResultContract<String[], Uri> {
    @Override
    public Intent createIntent(Context context, String[] strArr) {
        Intrinsics.h(context, "context");
        Intrinsics.h(strArr, "input");
        Intent type = new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", strArr).setType("*/*");
        Intrinsics.g(type, "Intent(Intent.ACTION_OPE…          .setType(\"*/*\")");
        return type;
    }

    @Override
    public final ResultContract.SynchronousResult<Uri> getSynchronousResult(Context context, String[] strArr) {
        Intrinsics.h(context, "context");
        Intrinsics.h(strArr, "input");
        return null;
    }

    @Override
    public final Uri parseResult(int i, Intent intent) {
        boolean z = false;
        // -1 is Activity.RESULT_OK; any other code, or a missing intent, yields null.
        if (i == -1) {
            z = true;
        }
        if (!z) {
            intent = null;
        }
        if (intent != null) {
            return intent.getData();
        }
        return null;
    }
}
