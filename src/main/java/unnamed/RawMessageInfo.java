/*
 * Holds a message type, an info string and an object array, and unpacks a flags integer from the
 * start of the info string. The constructor reads the first char, and each char at or above a
 * threshold adds 13 more bits until a lower char ends the run. getSyntax and
 * isMessageSetWireFormat then read single bits of those flags.
 */
package unnamed;

public final class RawMessageInfo implements ProtoMessageSource {
    public final DefaultInstanceHolder messageType;
    public final Object[] objects;
    public final int flags;

    public final String info;

    public RawMessageInfo(DefaultInstanceHolder messageType, String info, Object[] objects) {
        this.messageType = messageType;
        // The field keeps the string as passed; later reassignments change only the local copy
        // used for parsing.
        this.info = info;
        this.objects = objects;
        int position = 1;
        char firstChar;
        parse: {
            try {
                // An empty string fails here and in every retry on the copies below, ending in
                // IllegalStateException.
                firstChar = info.charAt(0);
            } catch (StringIndexOutOfBoundsException e) {
                char[] charArray = info.toCharArray();
                String copy = new String(charArray);
                try {
                    firstChar = copy.charAt(0);
                    info = copy;
                } catch (StringIndexOutOfBoundsException e1) {
                    IndexOutOfBoundsException failure;
                    retry: {
                        try {
                            char[] copiedChars = new char[copy.length()];
                            copy.getChars(0, copy.length(), copiedChars, 0);
                            copy = new String(copiedChars);
                        } catch (StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException e2) {
                            failure = e2;
                            break retry;
                        }
                        try {
                            firstChar = copy.charAt(0);
                            info = copy;
                            break parse;
                        } catch (StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException e2) {
                            failure = e2;
                        }
                    }
                    throw new IllegalStateException(String.format("Failed parsing '%s' with charArray.length of %d", copy, Integer.valueOf(charArray.length)), failure);
                }
            }
        }
        // Below 55296 the first char alone is the flags value; for example, a char of 3 gives
        // flags 3.
        if (firstChar < 55296) {
            this.flags = firstChar;
            return;
        }
        // Flags continue over following chars, 13 bits per char.
        int value = firstChar & 8191;
        int shift = 13;
        char nextChar;
        while (true) {
            int nextPosition = position + 1;
            nextChar = info.charAt(position);
            if (nextChar < 55296) {
                break;
            }
            value |= (nextChar & 8191) << shift;
            shift += 13;
            position = nextPosition;
        }
        // The ending char is shifted in above the collected bits. For example, a first char of
        // 57345 keeps 57345 & 8191 = 1, then a next char of 2 ends the run, so flags = 1 | (2 <<
        // 13) = 16385.
        this.flags = nextChar << shift | value;
    }

    public final String getInfo() {
        return this.info;
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    @Override
    public final int getSyntax() {
        int i = this.flags;
        // Returns 1 when bit 0 is set, otherwise 2; flags 16385 give 1.
        return (i & 1) == 1 ? 1 : 2;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        // Tests bit 1; flags 16385 leave it clear, so the result is false.
        return (this.flags & 2) == 2;
    }

    @Override
    public final DefaultInstanceHolder getMessageType() {
        return this.messageType;
    }
}
