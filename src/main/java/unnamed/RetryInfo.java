/*
 * Holds how long to wait before the next request, read by a streaming reader from the
 * "nextRequestWaitMillis" field of a JSON object.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.io.Reader;

@AutoValue
public abstract class RetryInfo {
  public abstract long getNextRequestWaitMillis();

  public static RetryInfo create(long nextRequestWaitMillis) {
    return new AutoValue_RetryInfo(nextRequestWaitMillis);
  }

  /**
   * Scans top-level fields and returns at the first match, skipping every other field. An object
   * without the field raises IOException. For example, {"a":1,"nextRequestWaitMillis":"500"} gives
   * 500. The JsonReader, and with it rdr, is closed in every case.
   */
  public static RetryInfo parse(Reader rdr) throws IOException {
    JsonReader reader = new JsonReader(rdr);
    try {
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        if (name.equals("nextRequestWaitMillis")) {
          // The value may arrive as a string or as a number.
          if (reader.peek() == JsonToken.STRING) {
            return create(Long.parseLong(reader.nextString()));
          }
          return create(reader.nextLong());
        } else {
          reader.skipValue();
        }
      }
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      reader.close();
    }
  }
}
