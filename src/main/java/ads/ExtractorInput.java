/*
 * Declares a byte-input contract on top of DataReader. It covers reading, skipping and peeking
 * into caller arrays, a read position, and a peek position that is advanced and reset separately.
 * It also has peekFully and readFully overloads that take an isMandatory flag and return a
 * boolean.
 */
package ads;

import java.io.IOException;

public interface ExtractorInput extends DataReader {
  int skip(int length) throws IOException;

  boolean peekFully(byte[] target, int offset, int length, boolean isMandatory)
      throws IOException;

  boolean readFully(byte[] target, int offset, int length, boolean isMandatory)
      throws IOException;

  void peekFully(byte[] target, int offset, int length) throws IOException;

  void advancePeekPosition(int length) throws IOException;

  long getPeekPosition();

  void resetPeekPosition();

  long getPosition();

  long getLength();

  void readFully(byte[] target, int offset, int length) throws IOException;

  @Override
  int read(byte[] buffer, int offset, int length) throws IOException;

  void skipFully(int length) throws IOException;

  int peek(byte[] data, int offset, int length) throws IOException;
}
