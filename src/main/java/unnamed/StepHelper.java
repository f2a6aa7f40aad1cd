package unnamed;

import java.util.Date;

/**
 * Order-flow state kept by OrderStepHelper beside its static fields: the reminder date a push
 * notification brings in, as shown text, as the raw value sent back, and parsed. One instance
 * lives until OrderStepHelper.clearHelper.
 */
public class StepHelper {

    private String reminderDateText;

    private String reminderDateValue;

    private Date reminderDate;

    public String getReminderDateText() {
        return reminderDateText;
    }

    public void setReminderDateText(String text) {
        reminderDateText = text;
    }

    public String getReminderDateValue() {
        return reminderDateValue;
    }

    public void setReminderDateValue(String value) {
        reminderDateValue = value;
    }

    public Date getReminderDate() {
        return reminderDate;
    }

    public void setReminderDate(Date date) {
        reminderDate = date;
    }
}
