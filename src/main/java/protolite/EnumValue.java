package protolite;

/** A constant of an enum of the serialized metadata. */
public interface EnumValue {
}
