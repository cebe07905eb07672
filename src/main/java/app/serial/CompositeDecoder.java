/*
 * Declares the read side of structured deserialization, where each element is read by its
 * descriptor and an element index. decodeElementIndex yields the int index used to pick an
 * element. Typed readers cover primitives and strings, and the serializable readers delegate
 * nested values to a KSerializer. endStructure closes the structure.
 */
package app.serial;

import A1.f_2;

import app.serializers.InlineSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface CompositeDecoder {
  f_2 getSerializersModule();

  void endStructure(SerialDescriptor descriptor);

  boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int i);

  /**
   * The byte, char, float, short and inline readers take an InlineSerialDescriptor rather than a
   * plain SerialDescriptor, so callers must hold that type for those elements.
   */
  byte decodeByteElement(InlineSerialDescriptor inlineSerialDescriptor, int i);

  char decodeCharElement(InlineSerialDescriptor inlineSerialDescriptor, int i);

  double decodeDoubleElement(SerialDescriptor serialDescriptor, int i);

  int decodeElementIndex(SerialDescriptor serialDescriptor);

  float decodeFloatElement(InlineSerialDescriptor inlineSerialDescriptor, int i);

  Decoder decodeInlineElement(InlineSerialDescriptor inlineSerialDescriptor, int i);

  int decodeIntElement(SerialDescriptor serialDescriptor, int i);

  long decodeLongElement(SerialDescriptor serialDescriptor, int i);

  /**
   * The nullable and non-null variants share one signature: descriptor, index, deserializer and a
   * previous value obj.
   */
  Object decodeNullableSerializableElement(
      SerialDescriptor serialDescriptor,
      int i,
      KSerializer deserializer,
      Object obj);

  Object decodeSerializableElement(
      SerialDescriptor serialDescriptor,
      int i,
      KSerializer deserializer,
      Object obj);

  short decodeShortElement(InlineSerialDescriptor inlineSerialDescriptor, int i);

  String decodeStringElement(SerialDescriptor serialDescriptor, int i);
}
