package unnamed;

import com.google.android.exoplayer2.ParserException;

import java.io.IOException;

/**
 * Receives EBML elements
 */
public interface EbmlProcessor {
  /**
   * Returns whether a type is a level 1 element
   *
   * @param id The element's ID
   */
  boolean isLevel1Element(int id);

  /**
   * Returns the type of an element.
   *
   * @param id The element's ID
   * @return The element's type
   */
  int getElementType(int id);

  /**
   * Called when a master element is encountered.
   *
   * @param id The element's ID
   * @param contentPosition The offset of the element content
   * @param contentSize The size of the element content
   * @throws ParserException If a parsing error occurs.
   */
  void startMasterElement(int id, long contentPosition, long contentSize)
      throws ParserException;

  /**
   * Called when the end of a master element is encountered.
   *
   * @param id The element's ID
   * @throws ParserException If a parsing error occurs.
   */
  void endMasterElement(int id) throws ParserException;

  /**
   * Called when an integer element is encountered.
   *
   * @param id The element's ID.
   * @param value The integer value of the element.
   * @throws ParserException If a parsing error occurs.
   */
  void integerElement(int id, long value) throws ParserException;

  /**
   * Called when a float element is encountered.
   *
   * @param id The element's ID.
   * @param value The float value of the element.
   * @throws ParserException If a parsing error occurs.
   */
  void floatElement(int id, double value) throws ParserException;

  /**
   * Called when a string element is encountered.
   *
   * @param id The element's ID.
   * @param value The string value of the element.
   * @throws ParserException If a parsing error occurs.
   */
  void stringElement(int id, String value) throws ParserException;

  /**
   * Called when a binary element is encountered.
   *
   * @param id The element's ID.
   * @param contentSize The size of the binary data.
   * @param input The input from which the binary data can be read.
   * @throws IOException If an error occurs reading from the input.
   * @throws InterruptedException If the thread is interrupted.
   */
  void binaryElement(int id, int contentSize, ExtractorInput input)
      throws IOException, InterruptedException;
}
