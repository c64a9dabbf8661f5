package protolite;

/** Maps the wire number of an enum of the serialized metadata to its constant. */
public interface EnumValueMap {
    EnumValue toEnumEntry(int number);
}
