/*
 * Supplies shared Moshi adapters that read JSON leniently for strings, numbers, booleans and
 * java.time dates. Each adapter is a static singleton with no mutable state, reached through its
 * getter, so one instance can serve every Moshi setup that registers it. The string, number and
 * boolean readers never return null, while the date readers keep null and also catch parse
 * failures, reporting them to CrashReporter and returning null. Writers output the value as given,
 * with dates formatted back to text.
 */
package com.rallemex.corev2.extension;

import androidx.annotation.Keep;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import unnamed.CrashReporter;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class JsonConverterKt {
  @Keep
  private static final JsonAdapter<String> StringJsonAdapter = new JsonAdapter<String>() {
    @Override
    public String fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // JSON null is read as an empty string
      if (reader.peek() == JsonReader.Token.NULL) {
        reader.nextNull();
        return "";
      }
      // nextString also accepts a number token and returns its text; a boolean, array or object
      // token makes it throw instead.
      String value = reader.nextString();
      return value != null ? value : "";
    }

    @Override
    public void toJson(JsonWriter writer, String value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      (writer).value(value);
    }
  };

  public static JsonAdapter<String> getStringJsonAdapter() {
    return StringJsonAdapter;
  }

  @Keep
  private static final JsonAdapter<Integer> IntJsonAdapter = new JsonAdapter<Integer>() {
    public Integer fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // JSON null is read as 0
      if (reader.peek() == JsonReader.Token.NULL) {
        reader.nextNull();
        return 0;
      }
      // nextInt throws for a fraction or a value outside int range, such as 1.5 or 3000000000; it
      // does accept a quoted numeric string.
      return Integer.valueOf(reader.nextInt());
    }

    public void toJson(JsonWriter writer, Integer value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      (writer).value(value);
    }
  };

  public static JsonAdapter<Integer> getIntJsonAdapter() {
    return IntJsonAdapter;
  }

  @Keep
  private static final JsonAdapter<Double> DoubleJsonAdapter = new JsonAdapter<Double>() {
    public Double fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // JSON null is read as 0.0
      if (reader.peek() == JsonReader.Token.NULL) {
        reader.nextNull();
        return 0.0;
      }
      // nextDouble accepts integer tokens too, so 3 is read as 3.0.
      return reader.nextDouble();
    }

    public void toJson(JsonWriter writer, Double value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      (writer).value(value);
    }
  };

  public static JsonAdapter<Double> getDoubleJsonAdapter() {
    return DoubleJsonAdapter;
  }

  @Keep
  private static final JsonAdapter<Boolean> BooleanJsonAdapter = new JsonAdapter<Boolean>() {
    public Boolean fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // JSON null is read as false
      if (reader.peek() == JsonReader.Token.NULL) {
        reader.nextNull();
        return false;
      }
      // Only a true or false token is accepted; a string such as "true" makes nextBoolean throw.
      return reader.nextBoolean();
    }

    public void toJson(JsonWriter writer, Boolean value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      (writer).value(value);
    }
  };

  public static JsonAdapter<Boolean> getBooleanJsonAdapter() {
    return BooleanJsonAdapter;
  }

  @Keep
  private static final JsonAdapter<LocalDate> DateJsonAdapter = new JsonAdapter<LocalDate>() {
    // Two optional sections: the text must match either dash-separated year-month-day or
    // slash-separated month/day/year, and whichever section matches fills the date.
    private final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("[yyyy-MM-dd][MM/dd/yyyy]");

    public LocalDate fromJson(JsonReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      try {
        // Any failure, such as an unparseable string or a token that is not a string, is logged
        // and becomes null instead of an exception.
        return (LocalDate) (reader.peek() == JsonReader.Token.NULL ? reader.nextNull() : LocalDate.parse(reader.nextString(), (dateFormat)));
      } catch (Exception e) {
        CrashReporter.getInstance().logException((Throwable) e);

        return null;
      }

    }

    public void toJson(JsonWriter writer, LocalDate value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Output is always LocalDate's ISO form with dashes, whatever form was read, so a slash-form
      // input changes shape on a round trip.
      if (value != null) {
        (writer).value(((value).toString()));
      } else {
        writer.nullValue();
      }
    }
  };

  public static JsonAdapter<LocalDate> getDateJsonAdapter() {
    return DateJsonAdapter;
  }
  @Keep
  private static final JsonAdapter<LocalDateTime> DateTimeJsonAdapter = new JsonAdapter<LocalDateTime>() {
    // The pattern has no fractional seconds or offset, so text that carries either fails to parse
    // and becomes null.
    private final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    public LocalDateTime fromJson(final JsonReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");

      try {
        // Failures are handled as in the date adapter: logged, then returned as null.
        return reader.peek() == JsonReader.Token.NULL ? reader.nextNull() : LocalDateTime.parse(reader.nextString(), this.dateFormat);
      } catch (Exception e) {
        CrashReporter.getInstance().logException(e);
        return null;
      }

    }

    public void toJson(final JsonWriter writer, final LocalDateTime value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value != null) {
        // Formatting with the same pattern drops any sub-second part of the value.
        writer.value(this.dateFormat.format(value));
      } else {
        writer.nullValue();
      }
    }
  };

  public static JsonAdapter<LocalDateTime> getDateTimeJsonAdapter() {
    return DateTimeJsonAdapter;
  }
}
