/*
 * Declares the write side of structured serialization, mirroring the decoder. Each element is
 * written by descriptor and index through typed writers for primitives and strings, or through a
 * KSerializer for nested values. endStructure closes the structure.
 */
package app.serial;

import app.serializers.InlineSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface CompositeEncoder {
  void encodeBooleanElement(SerialDescriptor serialDescriptor, int i, boolean value);

  /**
   * As on the read side, the byte, char, float, short and inline writers require an
   * InlineSerialDescriptor.
   */
  void encodeByteElement(InlineSerialDescriptor inlineSerialDescriptor, int i, byte b);

  void encodeCharElement(InlineSerialDescriptor inlineSerialDescriptor, int i, char c);

  void encodeDoubleElement(SerialDescriptor serialDescriptor, int i, double d);

  void encodeFloatElement(InlineSerialDescriptor inlineSerialDescriptor, int i, float f);

  Encoder encodeInlineElement(InlineSerialDescriptor inlineSerialDescriptor, int i);

  /**
   * Unlike the other writers, the index comes first and the descriptor last. Both the index and
   * the value are int, so swapping them still compiles.
   */
  void encodeIntElement(int i, int value, SerialDescriptor serialDescriptor);

  void encodeLongElement(SerialDescriptor serialDescriptor, int i, long value);

  void encodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer serializer, Object obj);

  void encodeSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer serializer, Object obj);

  void encodeShortElement(InlineSerialDescriptor inlineSerialDescriptor, int i, short s);

  void encodeStringElement(SerialDescriptor serialDescriptor, int i, String str);

  void endStructure(SerialDescriptor descriptor);

  /**
   * Takes only a descriptor and no element index, so the answer cannot vary per element.
   */
  boolean shouldEncodeElementDefault(SerialDescriptor descriptor);
}
