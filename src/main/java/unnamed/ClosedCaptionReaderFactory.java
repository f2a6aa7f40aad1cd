/*
 * Maps a transport-stream stream type to a payload reader, choosing by the numeric type and by
 * bits of the flags field, and returns null for types it does not handle or that a set flag turns
 * off. No readers exist up front. The video readers for types 2, 27 and 36 get caption formats
 * from parseCaptionServices, which returns either the fixed captionFormats list or a list built
 * from the stream's descriptor bytes.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClosedCaptionReaderFactory implements TsPayloadReader.Factory {

  public final int flags;
  public final List<Format> captionFormats;

  public ClosedCaptionReaderFactory(int flags) {
    // Defaults to a one-element list holding a single CEA-608 text format, which is used whenever
    // the descriptors list no caption services.
    this(flags, Collections.singletonList(Format.createTextSampleFormat(null, "application/cea-608", 0, null)));
  }

  public ClosedCaptionReaderFactory(int flags, List<Format> captionFormats) {
    this.flags = flags;
    this.captionFormats = captionFormats;
  }

  @Override
  public SparseArray<TsPayloadReader> createInitialPayloadReaders() {
    return new SparseArray<>();
  }

  @Override
  public TsPayloadReader createPayloadReader(int streamType, TsPayloadReader.EsInfo esInfo) {
    // Example: with flags 6, hasFlag(2) and hasFlag(4) are both true, so types 15, 17 and 27 yield
    // null while type 2 still gets an H262Reader.
    switch (streamType) {
      case 2:
        return new PesReader(new H262Reader(createCea708Reader(esInfo)));
      case 3:
      case 4:
        return new PesReader(new MpegAudioReader(esInfo.language));
      case 15:
        return !hasFlag(2) ? new PesReader(new AdtsReader(false, esInfo.language)) : null;
      case 17:
        return !hasFlag(2) ? new PesReader(new LatmReader(esInfo.language)) : null;
      case 21:
        return new PesReader(new Id3Reader());
      case 27:
        return !hasFlag(4)
            ? new PesReader(
                new H264Reader(
                    createSeiPayloadReader(esInfo),
                    hasFlag(1),
                    hasFlag(8)))
            : null;
      case 36:
        return new PesReader(new H265Reader(createSeiPayloadReader(esInfo)));
      case 89:
        return new PesReader(new DvbSubtitleReader(esInfo.dvbSubtitleInfos));
      case 130:
        // Type 130 gets a DtsReader only when bit 64 is set; otherwise it yields null, like an
        // unknown type.
        if (!hasFlag(64)) {
          return null;
        }
        // Falls through to the same reader as stream type 138.
      case 138:
        return new PesReader(new DtsReader(esInfo.language));
      case 172:
        return new PesReader(new Ac4Reader(esInfo.language));
      case 129:
      case 135:
        return new PesReader(new Ac3Reader(esInfo.language));
      case 134:
        return !hasFlag(16) ? new SectionReader(new SpliceInfoSectionReader()) : null;
      default:
        return null;
    }
  }

  public final SeiReader createSeiPayloadReader(TsPayloadReader.EsInfo esInfo) {
    return new SeiReader(parseCaptionServices(esInfo));
  }

  public final UserDataReader createCea708Reader(TsPayloadReader.EsInfo esInfo) {
    return new UserDataReader(parseCaptionServices(esInfo));
  }

  public final boolean hasFlag(int flag) {
    // True when any bit of flag is also set in flags, which for a single-bit flag means exactly
    // that bit.
    return (flag & flags) != 0;
  }

  public final List<Format> parseCaptionServices(TsPayloadReader.EsInfo esInfo) {
    // With bit 32 set, the descriptor bytes are ignored and the default list is returned
    // unchanged.
    if (hasFlag(32)) {
      return captionFormats;
    }
    ParsableByteArray data = new ParsableByteArray(esInfo.descriptorBytes);
    List<Format> captionServices = captionFormats;
    // Each descriptor is a tag byte, a length byte and that many payload bytes; descriptors with
    // any tag other than 134 are skipped whole.
    while (data.bytesLeft() > 0) {
      int descriptorTag = data.readUnsignedByte();
      int descriptorLength = data.readUnsignedByte();
      int positionOfNextDescriptor = data.getPosition() + descriptorLength;
      if (descriptorTag == 134) {
        // A fresh list replaces the default, so when several tag-134 descriptors appear, only the
        // services of the last one are returned.
        captionServices = new ArrayList<>();
        // The low five bits give the service count, so there are at most 31 services; each entry
        // reads six bytes: a three-character language, a type byte, an easy-reader byte and one
        // skipped byte.
        int numberOfServices = data.readUnsignedByte() & 0x1F;
        for (int i = 0; i < numberOfServices; i++) {
          String language = data.readString(3);
          int captionTypeByte = data.readUnsignedByte();
          // Example: type byte 0x85 has the top bit set, giving CEA-708 on channel 5; 0x05 does
          // not, giving CEA-608 on channel 1.
          boolean isDigital = (captionTypeByte & 0x80) != 0;
          String mimeType;
          int accessibilityChannel;
          if (isDigital) {
            mimeType = "application/cea-708";
            accessibilityChannel = captionTypeByte & 0x3F;
          } else {
            mimeType = "application/cea-608";
            accessibilityChannel = 1;
          }
          byte easyReaderByte = (byte) data.readUnsignedByte();
          data.skipBytes(1);
          List<byte[]> initializationData = null;
          if (isDigital) {
            boolean easyReader = (easyReaderByte & 0x40) != 0;
            // Bit 0x40 of the easy-reader byte selects the CEA-708 initialization data;
            // non-digital services get none.
            initializationData = Cea708InitializationData.buildData(easyReader);
          }
          captionServices.add(
              Format.createTextSampleFormat(
                  /* id= */ null,
                  mimeType,
                  /* codecs= */ null,
                  -1,
                  /* selectionFlags= */ 0,
                  language,
                  accessibilityChannel,
                  /* drmInitData= */ null,
                  /* subsampleOffsetUs= */ Long.MAX_VALUE,
                  initializationData));
        }
      }
      // Jumping by the declared length keeps parsing aligned even when the loop read fewer or more
      // payload bytes than the descriptor holds.
      data.setPosition(positionOfNextDescriptor);
    }
    return captionServices;
  }
}
