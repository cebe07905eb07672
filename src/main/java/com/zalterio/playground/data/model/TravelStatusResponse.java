/*
 * An immutable record of eleven properties (seven strings and four lists) plus the
 * kotlinx.serialization code that reads and writes it. The nested $serializer's deserialize takes
 * element indices from the decoder, stores each value in a local, and sets one bit per property
 * seen in a mask. It passes the values and the mask to the constructor, which gives each unseen
 * property its default: an empty string, null or an empty list. serialize does the reverse and
 * omits any property that still equals its default, unless the encoder asks for defaults. Both
 * directions use the same descriptor indices 0 to 10 and the shared $childSerializers array, and
 * Companion hands out the single serializer instance.
 */
package com.zalterio.playground.data.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import A4.Q_2;
import A4.b0_2;
import A4.c_2;
import A4.w_2;

import C4.n_2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TravelStatusResponse {
   public static final TravelStatusResponse.Companion Companion = new TravelStatusResponse.Companion();
   /**
    * Indexed by descriptor position. Only slots 6 to 9, the list properties, are filled; the null
    * slots are never read, because deserialize and serialize name the serializer for those
    * elements directly.
    */
   public static final KSerializer[] $childSerializers;
   /**
    * Never null when built through deserialize: it is either "" or a value from
    * decodeStringElement. hashCode calls travelId.hashCode() with no null check and relies on
    * this; status keeps the same rule.
    */
   public final String travelId;
   public final String encryptedTravelId;
   public final String status;
   public final String playUrl;
   public final String updateTime;
   public final String bgmUrl;
   /**
    * Declared as a raw List. The type of its elements is fixed only by the serializer in
    * $childSerializers[6], which decodes UserInstruction values.
    */
   public final List userInstructions;
   public final List chapters;
   public final List environmentActions;
   public final List characterActions;
   public final String rtcStatus;

   static {
      b0_2 stringSerializer;
      // Slots 6 and 7 wrap the UserInstruction and StoryChapter serializers in c_2. The assignment
      // inside the array literal stores b0_2.a in the local, so slots 8 and 9 wrap that same
      // value. Any other slot stays null.
      $childSerializers = new KSerializer[]{null, null, null, null, null, null, new c_2(UserInstruction.$serializer.INSTANCE), new c_2(StoryChapter.$serializer.INSTANCE), new c_2(stringSerializer = b0_2.a), new c_2(stringSerializer), null};
   }

   // Each bit of seenFields marks a property present in the input; absent ones get their defaults.
   public TravelStatusResponse(int seenFields, String travelId, String encryptedTravelId, String status, String playUrl, String updateTime, String bgmUrl, List userInstructions, List chapters, List environmentActions, List characterActions, String rtcStatus) {
      // Bit n of seenFields matches descriptor index n. For example, seenFields = 5 (binary 101)
      // sets travelId and status from the arguments, while encryptedTravelId (bit 2) becomes null
      // and the four lists become empty.
      if ((seenFields & 1) == 0) {
         this.travelId = "";
      } else {
         this.travelId = travelId;
      }

      if ((seenFields & 2) == 0) {
         this.encryptedTravelId = null;
      } else {
         this.encryptedTravelId = encryptedTravelId;
      }

      if ((seenFields & 4) == 0) {
         this.status = "";
      } else {
         this.status = status;
      }

      if ((seenFields & 8) == 0) {
         this.playUrl = null;
      } else {
         this.playUrl = playUrl;
      }

      if ((seenFields & 16) == 0) {
         this.updateTime = null;
      } else {
         this.updateTime = updateTime;
      }

      if ((seenFields & 32) == 0) {
         this.bgmUrl = null;
      } else {
         this.bgmUrl = bgmUrl;
      }

      // One empty-list instance is fetched and assigned to every absent list property, so several
      // properties can share the same object.
      List emptyList = CollectionsKt.emptyList();
      if ((seenFields & 64) == 0) {
         this.userInstructions = emptyList;
      } else {
         this.userInstructions = userInstructions;
      }

      if ((seenFields & 128) == 0) {
         this.chapters = emptyList;
      } else {
         this.chapters = chapters;
      }

      if ((seenFields & 256) == 0) {
         this.environmentActions = emptyList;
      } else {
         this.environmentActions = environmentActions;
      }

      if ((seenFields & 512) == 0) {
         this.characterActions = emptyList;
      } else {
         this.characterActions = characterActions;
      }

      if ((seenFields & 1024) == 0) {
         this.rtcStatus = null;
      } else {
         this.rtcStatus = rtcStatus;
      }
   }

   @Override
   public final String toString() {
      // Prints all eleven properties in declaration order. A null property appears as the text
      // "null" and a list appears as its own toString.
      return "TravelStatusResponse(travelId=" + this.travelId + ", encryptedTravelId=" + this.encryptedTravelId + ", status=" + this.status + ", playUrl=" + this.playUrl + ", updateTime=" + this.updateTime + ", bgmUrl=" + this.bgmUrl + ", userInstructions=" + this.userInstructions + ", chapters=" + this.chapters + ", environmentActions=" + this.environmentActions + ", characterActions=" + this.characterActions + ", rtcStatus=" + this.rtcStatus + ")";
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier hash over the same properties that equals compares. Nullable
      // strings add 0 when they are null. Lists add their content-based hashCode, so an empty list
      // decoded from input hashes the same as the default empty list.
      int result = this.travelId.hashCode();
      result = result * 31 + (this.encryptedTravelId == null ? 0 : this.encryptedTravelId.hashCode());
      result = result * 31 + this.status.hashCode();
      result = result * 31 + (this.playUrl == null ? 0 : this.playUrl.hashCode());
      result = result * 31 + (this.updateTime == null ? 0 : this.updateTime.hashCode());
      result = result * 31 + (this.bgmUrl == null ? 0 : this.bgmUrl.hashCode());
      result = result * 31 + this.userInstructions.hashCode();
      result = result * 31 + this.chapters.hashCode();
      result = result * 31 + this.environmentActions.hashCode();
      result = result * 31 + this.characterActions.hashCode();
      result = result * 31 + (this.rtcStatus == null ? 0 : this.rtcStatus.hashCode());
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // Checks the properties in declaration order and returns false at the first difference.
      // Intrinsics.areEqual treats two nulls as equal, and lists are compared by their contents.
      if (this == other) {
         return true;
      } else if (!(other instanceof TravelStatusResponse)) {
         return false;
      } else {
         TravelStatusResponse response = (TravelStatusResponse)other;
         if (!Intrinsics.areEqual(this.travelId, response.travelId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.encryptedTravelId, response.encryptedTravelId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, response.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.playUrl, response.playUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updateTime, response.updateTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bgmUrl, response.bgmUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userInstructions, response.userInstructions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.chapters, response.chapters)) {
            return false;
         } else if (!Intrinsics.areEqual(this.environmentActions, response.environmentActions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.characterActions, response.characterActions)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.rtcStatus, response.rtcStatus);
         }
      }
   }

   @O3.c_2
   public static final class $serializer implements w_2 {
      /**
       * Shared singleton: Companion.serializer() and the $serializer.INSTANCE references elsewhere
       * in this file all point to this object.
       */
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         $stable = 8;
         // The order of the m calls below sets each property's element index. deserialize's switch
         // cases, the constructor's bit positions and the childSerializers array all depend on
         // that order, so moving one call would mix up properties.
         Q_2 serialDescriptor = new Q_2("com.zalterio.playground.data.model.TravelStatusResponse", INSTANCE, 11);
         serialDescriptor.m("travelId", true);
         serialDescriptor.m("encryptedTravelId", true);
         serialDescriptor.m("status", true);
         serialDescriptor.m("playUrl", true);
         serialDescriptor.m("updateTime", true);
         serialDescriptor.m("bgmUrl", true);
         serialDescriptor.m("userInstructions", true);
         serialDescriptor.m("chapters", true);
         serialDescriptor.m("environmentActions", true);
         serialDescriptor.m("characterActions", true);
         serialDescriptor.m("rtcStatus", true);
         descriptor = serialDescriptor;
      }

      @Override
      public final TravelStatusResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = $serializer.descriptor;
         // Every beginStructure needs a matching endStructure on the same descriptor, which
         // happens after the loop.
         CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] childSerializers = TravelStatusResponse.$childSerializers;
         // These locals start as null. When a property is missing from the input, the constructor
         // ignores its local because that bit in seenFields is clear.
         List environmentActions = null;
         List characterActions = null;
         String rtcStatus = null;
         String travelId = null;
         String encryptedTravelId = null;
         String status = null;
         String playUrl = null;
         String updateTime = null;
         String bgmUrl = null;
         List userInstructions = null;
         List chapters = null;
         int seenFields = 0;
         int reading = 1;
         // Reads until decodeElementIndex returns -1, so properties can arrive in any order. If a
         // key repeats, the later value overwrites the local, and the bit being set again changes
         // nothing.
         while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = 0;
                  break;
               case 0:
                  travelId = input.decodeStringElement(descriptor, 0);
                  seenFields |= 1;
                  break;
               case 1:
                  // The current local is passed as the previous value. For nullable elements, an
                  // explicit null in the input still sets bit 2 and gives null, which is the same
                  // as the default.
                  encryptedTravelId = (String) input.decodeNullableSerializableElement(descriptor, 1, b0_2.a, encryptedTravelId);
                  seenFields |= 2;
                  break;
               case 2:
                  status = input.decodeStringElement(descriptor, 2);
                  seenFields |= 4;
                  break;
               case 3:
                  playUrl = (String) input.decodeNullableSerializableElement(descriptor, 3, b0_2.a, playUrl);
                  seenFields |= 8;
                  break;
               case 4:
                  updateTime = (String) input.decodeNullableSerializableElement(descriptor, 4, b0_2.a, updateTime);
                  seenFields |= 16;
                  break;
               case 5:
                  bgmUrl = (String) input.decodeNullableSerializableElement(descriptor, 5, b0_2.a, bgmUrl);
                  seenFields |= 32;
                  break;
               case 6:
                  // The list is decoded through $childSerializers[6]. An empty list in the input
                  // sets bit 64 but gives the same result as the default.
                  userInstructions = (List) input.decodeSerializableElement(descriptor, 6, childSerializers[6], userInstructions);
                  seenFields |= 64;
                  break;
               case 7:
                  chapters = (List) input.decodeSerializableElement(descriptor, 7, childSerializers[7], chapters);
                  seenFields |= 128;
                  break;
               case 8:
                  environmentActions = (List) input.decodeSerializableElement(descriptor, 8, childSerializers[8], environmentActions);
                  seenFields |= 256;
                  break;
               case 9:
                  characterActions = (List) input.decodeSerializableElement(descriptor, 9, childSerializers[9], characterActions);
                  seenFields |= 512;
                  break;
               case 10:
                  rtcStatus = (String) input.decodeNullableSerializableElement(descriptor, 10, b0_2.a, rtcStatus);
                  seenFields |= 1024;
                  break;
               default:
                  // Any index other than -1 and 0 to 10 stops decoding here: n_2 is thrown with
                  // that index, and endStructure is never called.
                  throw new n_2(index);
            }
         }
         input.endStructure(descriptor);
         // For example, input that holds only status "RUNNING" and chapters [c] ends with
         // seenFields = 4 | 128 = 132. travelId then becomes "", the three other lists become
         // empty, and every other string becomes null.
         return new TravelStatusResponse(seenFields, travelId, encryptedTravelId, status, playUrl, updateTime, bgmUrl, userInstructions, chapters, environmentActions, characterActions, rtcStatus);
      }

      // Properties still holding their default value are skipped unless the format asks for defaults.
      public final void serialize(Encoder encoder, TravelStatusResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // With the encoder's default rules, a travelId of "" is left out. Reading that output
         // back leaves bit 0 clear, and the constructor restores "", so the round trip keeps the
         // value.
         if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.travelId, "")) {
            output.encodeStringElement(descriptor, 0, value.travelId);
         }

         // The nullable properties are left out only when they are null, because null is their
         // default.
         if (output.shouldEncodeElementDefault(descriptor, 1) || value.encryptedTravelId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, b0_2.a, value.encryptedTravelId);
         }

         if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.status, "")) {
            output.encodeStringElement(descriptor, 2, value.status);
         }

         if (output.shouldEncodeElementDefault(descriptor, 3) || value.playUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 3, b0_2.a, value.playUrl);
         }

         if (output.shouldEncodeElementDefault(descriptor, 4) || value.updateTime != null) {
            output.encodeNullableSerializableElement(descriptor, 4, b0_2.a, value.updateTime);
         }

         if (output.shouldEncodeElementDefault(descriptor, 5) || value.bgmUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 5, b0_2.a, value.bgmUrl);
         }

         // shouldEncodeElementDefault for index 6 is called before the empty list and the
         // serializer array are fetched, which keeps the element checks in index order. The list
         // test compares contents, so any empty list counts as the default and is left out.
         boolean encodeUserInstructions = output.shouldEncodeElementDefault(descriptor, 6);
         List emptyList = CollectionsKt.emptyList();
         KSerializer[] childSerializers = TravelStatusResponse.$childSerializers;
         if (encodeUserInstructions || !Intrinsics.areEqual(value.userInstructions, emptyList)) {
            output.encodeSerializableElement(descriptor, 6, childSerializers[6], value.userInstructions);
         }

         if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value.chapters, emptyList)) {
            output.encodeSerializableElement(descriptor, 7, childSerializers[7], value.chapters);
         }

         if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(value.environmentActions, emptyList)) {
            output.encodeSerializableElement(descriptor, 8, childSerializers[8], value.environmentActions);
         }

         if (output.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(value.characterActions, emptyList)) {
            output.encodeSerializableElement(descriptor, 9, childSerializers[9], value.characterActions);
         }

         if (output.shouldEncodeElementDefault(descriptor, 10) || value.rtcStatus != null) {
            output.encodeNullableSerializableElement(descriptor, 10, b0_2.a, value.rtcStatus);
         }

         // Closes the structure opened above. Encoders expect exactly one endStructure for each
         // beginStructure.
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point for the serializer interface. It casts and delegates, so passing an
         // object of another type throws ClassCastException.
         serialize(encoder, (TravelStatusResponse) value);
      }

      private $serializer() {
      }

      /**
       * Returns one serializer for each element, in descriptor order. A new array is built on
       * every call, so changing it has no effect on $childSerializers.
       */
      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] childSerializers = TravelStatusResponse.$childSerializers;
         b0_2 stringSerializer = b0_2.a;
         // Positions must line up with descriptor indices 0 to 10. BuiltinSerializersKt.getNullable wraps exactly the
         // properties whose default is null, matching the n reads in deserialize.
         return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), childSerializers[6], childSerializers[7], childSerializers[8], childSerializers[9], BuiltinSerializersKt.getNullable(stringSerializer)};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         // Returns the single static descriptor built in the static block; deserialize and
         // serialize use the same one.
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // This class has no type parameters, so it passes on the shared value PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      /**
       * The usual entry point for callers that need a KSerializer for this type. It always returns
       * the same INSTANCE.
       */
      public final KSerializer serializer() {
         return TravelStatusResponse.$serializer.INSTANCE;
      }
   }
}
