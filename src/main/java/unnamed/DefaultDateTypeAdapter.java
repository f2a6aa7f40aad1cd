/*
 * Gson adapter that reads and writes dates as strings and returns java.util.Date, Timestamp or
 * java.sql.Date depending on dateType. The constructors fill formats in priority order: the US
 * locale first, then the default locale if it differs, and possibly an extra US date-time format.
 * Reading tries each format in turn, falls back to Iso8601DateParser, and then converts to
 * dateType. Writing always uses the first format. Every use of formats is synchronized on the
 * list.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * This type adapter supports three subclasses of date: Date, Timestamp, and
 * java.sql.Date.
 */
public final class DefaultDateTypeAdapter extends JsonTypeAdapter<Date> {

  /**
   * validateDateType limits this to the three supported classes, and read relies on that.
   */
  public final Class<? extends Date> dateType;

  /**
   * List of 1 or more different date formats used for de-serialization attempts.
   * The first of them (default US format) is used for serialization as well.
   */
  public final List<DateFormat> formats = new ArrayList<DateFormat>();

  public DefaultDateTypeAdapter(Class<? extends Date> dateType, String datePattern) {
    this.dateType = validateDateType(dateType);
    formats.add(new SimpleDateFormat(datePattern, Locale.US));
    // The default-locale format is added only when it differs from US, so the same pattern is not
    // tried twice.
    if (!Locale.getDefault().equals(Locale.US)) {
      formats.add(new SimpleDateFormat(datePattern));
    }
  }

  public DefaultDateTypeAdapter(Class<? extends Date> dateType, int dateStyle, int timeStyle) {
    this.dateType = validateDateType(dateType);
    formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
    if (!Locale.getDefault().equals(Locale.US)) {
      formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
    }
    // A third, US date-time format is appended only when PlatformSupport asks for it.
    if (PlatformSupport.shouldAddUsDateTimeFormat()) {
      formats.add(DateFormatFactory.createUsDateTimeFormat(dateStyle, timeStyle));
    }
  }

  @Override
  public Date read(JsonReader in) throws IOException {
    // A JSON null is consumed and returned as a null date.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    // Parsing throws JsonSyntaxException if no format and no ISO fallback accepts the string.
    Date date = deserializeToDate(in.nextString());
    if (dateType == Date.class) {
      return date;
    }
    if (dateType == Timestamp.class) {
      return new Timestamp(date.getTime());
    }
    // This is unreachable as long as the constructor validated dateType.
    if (dateType != java.sql.Date.class) {
      throw new AssertionError();
    }
    return new java.sql.Date(date.getTime());
  }

  @Override
  public void write(JsonWriter out, Date value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    // DateFormat instances are not thread-safe
    synchronized (formats) {
      String dateFormatAsString = formats.get(0).format(value);
      out.value(dateFormatAsString);
    }
  }

  public final Date deserializeToDate(String json) {
    synchronized (formats) {
      // The first format that parses wins; ParseExceptions are swallowed so the next format gets a
      // try.
      for (DateFormat format : formats) {
        try {
          return format.parse(json);
        } catch (ParseException ignored) {}
      }
      try {
        // ParsePosition(0) makes the fallback parse start at the beginning of the string.
        return Iso8601DateParser.parse(json, new ParsePosition(0));
      } catch (ParseException e) {
        throw new JsonSyntaxException(json, e);
      }
    }
  }

  @Override public String toString() {
    // formats is never empty, because every constructor adds the US format first.
    DateFormat defaultFormat = formats.get(0);
    if (defaultFormat instanceof SimpleDateFormat) {
      return "DefaultDateTypeAdapter(" + ((SimpleDateFormat) defaultFormat).toPattern() + ')';
    } else {
      return "DefaultDateTypeAdapter(" + defaultFormat.getClass().getSimpleName() + ')';
    }
  }

  public static Class<? extends Date> validateDateType(Class<? extends Date> dateType) {
    if (dateType != Date.class && dateType != java.sql.Date.class && dateType != Timestamp.class) {
      throw new IllegalArgumentException("Date type must be one of " + Date.class + ", " + Timestamp.class + ", or "
          + java.sql.Date.class + " but was " + dateType);
    }
    return dateType;
  }
}
