/*
 * Flow filter over a Boolean repository value: it applies only to users whose settings require the
 * flag, and it blocks them when the value is false.
 */
package unnamed;

import android.content.Context;

public class FlagFilter extends FlowFilter<Boolean> {
    public FlagFilter(Context context, TaskExecutor executor){
        super(DataManager.getInstance(context, executor).getFourthRepository());
    }

    @Override
    public boolean isApplicable(UserState userState) {
        return userState.settings.isFlagRequired();
    }

    @Override
    public boolean isBlocked(Boolean data) {
        return !data;
    }
}
