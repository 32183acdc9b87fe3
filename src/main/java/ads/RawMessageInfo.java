package ads;

public final class RawMessageInfo implements MessageInfo {
	public final MessageDescriptor descriptor;
	public final String info;
	public final Object[] objects;
	public final int flags;

	public RawMessageInfo(MessageDescriptor descriptor, String info, Object[] objects) {
		this.descriptor = descriptor;
		this.info = info;
		this.objects = objects;

		// The flags are stored at the start of the info string as a variable-length
		// sequence of chars, 13 bits per char, while a char is at least 0xD800.
		char firstChar = info.charAt(0);
		// Values below 0xD800 fit in one char and are the whole flag word. An empty info string
		// throws here, because charAt(0) has no char to read.
		if (firstChar < 0xD800) {
			flags = firstChar;
			return;
		}

		// Every char from 0xD800 up adds its low 13 bits. Bits are filled from least significant
		// upward, 13 per char.
		int result = firstChar & 0x1fff;
		int shift = 13;
		int index = 1;
		char nextChar;
		// The loop runs until a char below 0xD800 is found. A string with no such char after the
		// first one throws from charAt.
		while (true) {
			int current = index + 1;
			nextChar = info.charAt(index);
			if (nextChar < 0xD800) {
				break;
			}
			result |= (nextChar & 0x1fff) << shift;
			shift += 13;
			index = current;
		}
		flags = result | (nextChar << shift);
	}

	@Override
	public final MessageDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final boolean isProto2() {
		return (flags & 2) == 2;
	}

	@Override
	public final int getSyntax() {
		int flags = this.flags;
		// Bit 1 wins over bit 4, so flags with both set report syntax 1.
		if ((flags & 1) != 0) {
			return 1;
		}
		if ((flags & 4) == 4) {
			return 3;
		}
		return 2;
	}
}
