/*
 * Holds one travel record as an immutable value of twenty fields and converts it to and from a
 * kotlinx.serialization encoding through the nested $serializer singleton. Decoding reads elements
 * in any order, sets one bit per field in a mask, and hands the mask to a dedicated constructor
 * that fills every absent field with its default. Encoding writes the same fields but skips any
 * whose value equals that default unless the encoder asks for defaults, so the defaults must stay
 * identical in both places. joinImageUrls gathers image URLs from this record and its world for
 * display, and equals, hashCode and toString compare and print all twenty fields in declaration
 * order.
 */
package com.zalterio.playground.data.model;

import hashing.HashMath;

import text.TextJoiner;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class TravelVO {
   /**
    * Singleton whose only job is to return the generated serializer through serializer().
    */
   public static final Companion Companion = new Companion();
   public final String encryptedTravelId;
   public final String title;
   /**
    * Plain int with no null state; the deserializer uses 0 when the field is absent, and serialize
    * then omits a 0.
    */
   public final int status;
   public final String firstFrameImageUrl;
   public final String coverUrl;
   public final String playbackVideoUrl;
   /**
    * Optional; joinImageUrls reads its firstFrame media group as the second image candidate.
    */
   public final TravelHomePageConfigVO homePageConfig;
   public final boolean publicVisible;
   public final Boolean isTravelBelongToCurrentUser;
   /**
    * Non-nullable: the public constructor checks it, and the deserializer uses a freshly built
    * HomeTravelWorldVO when it is absent, so joinImageUrls can read it without a null check.
    */
   public final HomeTravelWorldVO world;
   public final WorldUserInfo userInfo;
   public final String createdAt;
   public final String startedAt;
   public final String finishedAt;
   /**
    * Elements are UserInstructItem values, as fixed by the list serializer at childSerializers
    * index 14.
    */
   public final List userInstructs;
   public final String videoContent;
   /**
    * Elements are VideoBranchVO values, as fixed by the list serializer at childSerializers index
    * 16.
    */
   public final List branchVideos;
   public final Integer latestBranchIndex;
   public final Boolean shareEnabled;
   public final String bgmUrl;
   /**
    * Indexed by element position; only positions 14 and 16 hold serializers, while the other
    * eighteen are null and are built inline by $serializer.childSerializers.
    */
   public static final KSerializer[] childSerializers;

   public TravelVO(String encryptedTravelId, String title, int status, String firstFrameImageUrl, String coverUrl, String playbackVideoUrl, TravelHomePageConfigVO homePageConfig, boolean publicVisible, Boolean isTravelBelongToCurrentUser, HomeTravelWorldVO world, WorldUserInfo userInfo, String createdAt, String startedAt, String finishedAt, List userInstructs, String videoContent, List branchVideos, Integer latestBranchIndex, Boolean shareEnabled, String bgmUrl) {
      // Kotlin-style parameter checks throw at once if any of the four non-nullable references is
      // null; the other reference fields may be null.
      Intrinsics.checkNotNullParameter(encryptedTravelId, "encryptedTravelId");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(world, "world");
      Intrinsics.checkNotNullParameter(userInstructs, "userInstructs");
      this.encryptedTravelId = encryptedTravelId;
      this.title = title;
      this.status = status;
      this.firstFrameImageUrl = firstFrameImageUrl;
      this.coverUrl = coverUrl;
      this.playbackVideoUrl = playbackVideoUrl;
      this.homePageConfig = homePageConfig;
      this.publicVisible = publicVisible;
      this.isTravelBelongToCurrentUser = isTravelBelongToCurrentUser;
      this.world = world;
      this.userInfo = userInfo;
      this.createdAt = createdAt;
      this.startedAt = startedAt;
      this.finishedAt = finishedAt;
      this.userInstructs = userInstructs;
      this.videoContent = videoContent;
      this.branchVideos = branchVideos;
      this.latestBranchIndex = latestBranchIndex;
      this.shareEnabled = shareEnabled;
      this.bgmUrl = bgmUrl;
   }

   // Used by the deserializer: each bit of seen marks a field that was present; missing fields get their defaults.
   public TravelVO(int seen, String encryptedTravelId, String title, int status, String firstFrameImageUrl, String coverUrl, String playbackVideoUrl, TravelHomePageConfigVO homePageConfig, boolean publicVisible, Boolean isTravelBelongToCurrentUser, HomeTravelWorldVO world, WorldUserInfo userInfo, String createdAt, String startedAt, String finishedAt, List userInstructs, String videoContent, List branchVideos, Integer latestBranchIndex, Boolean shareEnabled, String bgmUrl) {
      // Bit n of seen belongs to element n of the descriptor, so field n is present when seen & (1
      // << n) is nonzero; for example, a payload holding only title and status gives seen = 2 | 4
      // = 6, leaving encryptedTravelId as "" and world as a new default.
      if (1 == (seen & 1)) {
         this.encryptedTravelId = encryptedTravelId;
      } else {
         this.encryptedTravelId = "";
      }

      if ((seen & 2) == 0) {
         this.title = "";
      } else {
         this.title = title;
      }

      if ((seen & 4) == 0) {
         this.status = 0;
      } else {
         this.status = status;
      }

      if ((seen & 8) == 0) {
         this.firstFrameImageUrl = null;
      } else {
         this.firstFrameImageUrl = firstFrameImageUrl;
      }

      if ((seen & 16) == 0) {
         this.coverUrl = null;
      } else {
         this.coverUrl = coverUrl;
      }

      if ((seen & 32) == 0) {
         this.playbackVideoUrl = null;
      } else {
         this.playbackVideoUrl = playbackVideoUrl;
      }

      if ((seen & 64) == 0) {
         this.homePageConfig = null;
      } else {
         this.homePageConfig = homePageConfig;
      }

      if ((seen & 128) == 0) {
         this.publicVisible = false;
      } else {
         this.publicVisible = publicVisible;
      }

      if ((seen & 256) == 0) {
         this.isTravelBelongToCurrentUser = null;
      } else {
         this.isTravelBelongToCurrentUser = isTravelBelongToCurrentUser;
      }

      if ((seen & 512) == 0) {
         // Default world is a new instance, matching the value serialize compares against when it
         // decides whether to omit this element.
         this.world = new HomeTravelWorldVO();
      } else {
         this.world = world;
      }

      if ((seen & 1024) == 0) {
         this.userInfo = null;
      } else {
         this.userInfo = userInfo;
      }

      if ((seen & 2048) == 0) {
         this.createdAt = null;
      } else {
         this.createdAt = createdAt;
      }

      if ((seen & 4096) == 0) {
         this.startedAt = null;
      } else {
         this.startedAt = startedAt;
      }

      if ((seen & 8192) == 0) {
         this.finishedAt = null;
      } else {
         this.finishedAt = finishedAt;
      }

      if ((seen & 16384) == 0) {
         // Both list defaults are the shared Kotlin empty list, which serialize treats as the
         // value to omit.
         this.userInstructs = EmptyList.INSTANCE;
      } else {
         this.userInstructs = userInstructs;
      }

      if ((seen & 32768) == 0) {
         this.videoContent = null;
      } else {
         this.videoContent = videoContent;
      }

      if ((seen & 65536) == 0) {
         this.branchVideos = EmptyList.INSTANCE;
      } else {
         this.branchVideos = branchVideos;
      }

      if ((seen & 131072) == 0) {
         this.latestBranchIndex = null;
      } else {
         this.latestBranchIndex = latestBranchIndex;
      }

      if ((seen & 262144) == 0) {
         this.shareEnabled = null;
      } else {
         this.shareEnabled = shareEnabled;
      }

      if ((seen & 524288) == 0) {
         this.bgmUrl = null;
      } else {
         this.bgmUrl = bgmUrl;
      }

   }

   /**
    * Collects six candidate image URLs in a fixed order, from this travel first and then from its
    * world, and passes them to TextJoiner.join; any lookup that meets a null link along the way
    * yields null for that candidate rather than throwing.
    */
   public final String joinImageUrls() {
      String contextImageUrl = null;
      TravelHomePageConfigVO config = this.homePageConfig;
      ConfigMediaGroupVO media;
      String configUrl;
      // The assignment inside the condition runs only when config is non-null, so the first-frame
      // group is read safely before getFirstUrl is called.
      if (config != null && (media = config.firstFrame) != null) {
         configUrl = media.getFirstUrl();
      } else {
         configUrl = null;
      }

      HomeTravelWorldVO world = this.world;
      // world is dereferenced directly because it is non-null under both constructors; its cover
      // URL and config are read the same way as this travel's.
      String worldCoverUrl = world.coverUrl;
      TravelHomePageConfigVO worldConfig = world.homePageConfig;
      ConfigMediaGroupVO worldMedia;
      String worldConfigUrl;
      if (worldConfig != null && (worldMedia = worldConfig.firstFrame) != null) {
         worldConfigUrl = worldMedia.getFirstUrl();
      } else {
         worldConfigUrl = null;
      }

      // Third world-level candidate: the URL of the world's first-frame image context item, left
      // null if the context or the item is missing.
      WorldImageContext imageContext = world.imageContext;
      if (imageContext != null) {
         ImageContextItemVO imageItem = imageContext.firstFrameImage;
         if (imageItem != null) {
            contextImageUrl = imageItem.imageUrl;
         }
      }

      // Argument order is this travel's cover, its config first-frame URL, its own first-frame
      // URL, then the world's cover, config first-frame URL and context image URL; changing the
      // order changes the joined result.
      return TextJoiner.join(this.coverUrl, configUrl, this.firstFrameImageUrl, worldCoverUrl, worldConfigUrl, contextImageUrl);
   }

   /**
    * Value equality over all twenty fields in declaration order, returning false at the first
    * field that differs; Intrinsics.areEqual treats two nulls as equal, and primitive fields are
    * compared with !=.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TravelVO)) {
         return false;
      } else {
         TravelVO travel = (TravelVO)other;
         String otherTravelId = travel.encryptedTravelId;
         if (!Intrinsics.areEqual(this.encryptedTravelId, otherTravelId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, travel.title)) {
            return false;
         } else if (this.status != travel.status) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstFrameImageUrl, travel.firstFrameImageUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coverUrl, travel.coverUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.playbackVideoUrl, travel.playbackVideoUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.homePageConfig, travel.homePageConfig)) {
            return false;
         } else if (this.publicVisible != travel.publicVisible) {
            return false;
         } else if (!Intrinsics.areEqual(this.isTravelBelongToCurrentUser, travel.isTravelBelongToCurrentUser)) {
            return false;
         } else if (!Intrinsics.areEqual(this.world, travel.world)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userInfo, travel.userInfo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, travel.createdAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startedAt, travel.startedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.finishedAt, travel.finishedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userInstructs, travel.userInstructs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.videoContent, travel.videoContent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.branchVideos, travel.branchVideos)) {
            return false;
         } else if (!Intrinsics.areEqual(this.latestBranchIndex, travel.latestBranchIndex)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shareEnabled, travel.shareEnabled)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.bgmUrl, travel.bgmUrl);
         }
      }
   }

   /**
    * Folds the same twenty fields that equals compares, in the same order, so equal records
    * produce equal hashes.
    */
   public final int hashCode() {
      int result = A0.X_2.a(this.encryptedTravelId.hashCode() * 31, 31, this.title);
      result = HashMath.combine(this.status, result, 31);
      String firstFrameImageUrl = this.firstFrameImageUrl;
      // Pattern for each nullable field: add its hash, or 0 when null, then multiply by 31; for
      // example, a running value of 2 with a null field becomes (2 + 0) * 31 = 62.
      result = (result + (firstFrameImageUrl == null ? 0 : firstFrameImageUrl.hashCode())) * 31;
      String coverUrl = this.coverUrl;
      result = (result + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
      String playbackVideoUrl = this.playbackVideoUrl;
      result = (result + (playbackVideoUrl == null ? 0 : playbackVideoUrl.hashCode())) * 31;
      TravelHomePageConfigVO homePageConfig = this.homePageConfig;
      result = c4.i_2.d((result + (homePageConfig == null ? 0 : homePageConfig.hashCode())) * 31, 31, this.publicVisible);
      Boolean isTravelBelongToCurrentUser = this.isTravelBelongToCurrentUser;
      result = (result + (isTravelBelongToCurrentUser == null ? 0 : isTravelBelongToCurrentUser.hashCode())) * 31;
      // No null guard is needed here because world is never null.
      result = (this.world.hashCode() + result) * 31;
      WorldUserInfo userInfo = this.userInfo;
      result = (result + (userInfo == null ? 0 : userInfo.hashCode())) * 31;
      String createdAt = this.createdAt;
      result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
      String startedAt = this.startedAt;
      result = (result + (startedAt == null ? 0 : startedAt.hashCode())) * 31;
      String finishedAt = this.finishedAt;
      result = c4.i_2.c((result + (finishedAt == null ? 0 : finishedAt.hashCode())) * 31, 31, this.userInstructs);
      String videoContent = this.videoContent;
      result = c4.i_2.c((result + (videoContent == null ? 0 : videoContent.hashCode())) * 31, 31, this.branchVideos);
      Integer latestBranchIndex = this.latestBranchIndex;
      result = (result + (latestBranchIndex == null ? 0 : latestBranchIndex.hashCode())) * 31;
      Boolean shareEnabled = this.shareEnabled;
      result = (result + (shareEnabled == null ? 0 : shareEnabled.hashCode())) * 31;
      String bgmUrl = this.bgmUrl;
      // The last field is added without a trailing multiply by 31, which ends the fold.
      return result + (bgmUrl != null ? bgmUrl.hashCode() : 0);
   }

   /**
    * Prints the record as TravelVO(name=value, ...) with all twenty fields in declaration order;
    * StringBuilder.append writes null references as the text null.
    */
   public final String toString() {
      return A0.X_2.l(new StringBuilder("TravelVO(encryptedTravelId=").append(this.encryptedTravelId).append(", title=").append(this.title)
              .append(", status=").append(this.status).append(", firstFrameImageUrl=").append(this.firstFrameImageUrl).append(", coverUrl=").append(this.coverUrl)
              .append(", playbackVideoUrl=").append(this.playbackVideoUrl).append(", homePageConfig=").append(this.homePageConfig)
              .append(", publicVisible=").append(this.publicVisible).append(", isTravelBelongToCurrentUser=").append(this.isTravelBelongToCurrentUser)
              .append(", world=").append(this.world).append(", userInfo=").append(this.userInfo).append(", createdAt=").append(this.createdAt)
              .append(", startedAt=").append(this.startedAt).append(", finishedAt=").append(this.finishedAt).append(", userInstructs=")
              .append(this.userInstructs).append(", videoContent=").append(this.videoContent).append(", branchVideos=").append(this.branchVideos)
              .append(", latestBranchIndex=").append(this.latestBranchIndex).append(", shareEnabled=").append(this.shareEnabled).append(", bgmUrl="), this.bgmUrl,
              ")");
   }

   static {
      // Built once at class load; the order must match the descriptor's element indices, because
      // deserialize and serialize read positions 14 and 16 by number.
      KSerializer[] serializers = new KSerializer[20];
      serializers[0] = null;
      serializers[1] = null;
      serializers[2] = null;
      serializers[3] = null;
      serializers[4] = null;
      serializers[5] = null;
      serializers[6] = null;
      serializers[7] = null;
      serializers[8] = null;
      serializers[9] = null;
      serializers[10] = null;
      serializers[11] = null;
      serializers[12] = null;
      serializers[13] = null;
      // List serializer for userInstructs, used for both reading and writing element 14.
      serializers[14] = new ArrayListSerializer(UserInstructItem.$serializer.INSTANCE);
      serializers[15] = null;
      // List serializer for branchVideos, used for both reading and writing element 16.
      serializers[16] = new ArrayListSerializer(VideoBranchVO.$serializer.INSTANCE);
      serializers[17] = null;
      serializers[18] = null;
      serializers[19] = null;
      childSerializers = serializers;
   }

   /**
    * Returned serializer is the shared $serializer.INSTANCE, so every caller uses the same
    * descriptor.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return TravelVO.$serializer.INSTANCE;
      }
   }

   /**
    * Stateless singleton that implements the plugin serializer contract for TravelVO: descriptor,
    * child serializers, decode and encode.
    */
   @O3.c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         $stable = 8;
         // Descriptor carries the fully qualified class name and 20 elements; each addElement call
         // below passes true, marking the element optional so a payload may leave it out.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zalterio.playground.data.model.TravelVO", INSTANCE, 20);
         serialDescriptor.addElement("encryptedTravelId", true);
         serialDescriptor.addElement("title", true);
         serialDescriptor.addElement("status", true);
         serialDescriptor.addElement("firstFrameImageUrl", true);
         serialDescriptor.addElement("coverUrl", true);
         serialDescriptor.addElement("playbackVideoUrl", true);
         serialDescriptor.addElement("homePageConfig", true);
         // pushAnnotation attaches to the element added just before it, so homePageConfig may also
         // be read from a JSON key named home_page_config.
         serialDescriptor.pushAnnotation(new JsonNamesImpl(new String[]{"homePageConfig", "home_page_config"}));
         serialDescriptor.addElement("publicVisible", true);
         serialDescriptor.addElement("isTravelBelongToCurrentUser", true);
         serialDescriptor.addElement("world", true);
         serialDescriptor.addElement("userInfo", true);
         serialDescriptor.addElement("createdAt", true);
         serialDescriptor.addElement("startedAt", true);
         serialDescriptor.addElement("finishedAt", true);
         serialDescriptor.addElement("userInstructs", true);
         serialDescriptor.addElement("videoContent", true);
         serialDescriptor.addElement("branchVideos", true);
         serialDescriptor.addElement("latestBranchIndex", true);
         serialDescriptor.addElement("shareEnabled", true);
         serialDescriptor.addElement("bgmUrl", true);
         descriptor = serialDescriptor;
      }

      /**
       * Private so that INSTANCE stays the only instance.
       */
      private $serializer() {
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] childSerializers() {
         // Array order matches element indices 0 to 19; nullable fields are wrapped with
         // getNullable, while title, status, publicVisible, world and both lists use non-null
         // serializers.
         KSerializer[] serializers = TravelVO.childSerializers;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, stringSerializer, intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(TravelHomePageConfigVO.$serializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), HomeTravelWorldVO.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(WorldUserInfo.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), serializers[14], BuiltinSerializersKt.getNullable(stringSerializer), serializers[16], BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
      }

      @Override
      public TravelVO deserialize(Decoder decoder) {
         // Opens the structure with the shared descriptor; the matching endStructure call comes
         // only after every element has been read.
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         KSerializer[] serializers = TravelVO.childSerializers;
         boolean reading = true;
         String bgmUrl = null;
         String encryptedTravelId = null;
         String firstFrameImageUrl = null;
         String coverUrl = null;
         TravelHomePageConfigVO homePageConfig = null;
         Boolean isTravelBelongToCurrentUser = null;
         HomeTravelWorldVO world = null;
         WorldUserInfo userInfo = null;
         String createdAt = null;
         String startedAt = null;
         String finishedAt = null;
         List userInstructs = null;
         String videoContent = null;
         List branchVideos = null;
         Integer latestBranchIndex = null;
         Boolean shareEnabled = null;
         String title = null;
         String playbackVideoUrl = null;
         int status = 0;
         // Presence mask handed to the synthetic constructor; each case below ORs in 1 << index
         // after reading its element.
         int seen = 0;
         boolean publicVisible = false;

         while(reading) {
            // Elements may come in any order, and this call returns the descriptor index of the
            // next one, or -1 when the structure is exhausted.
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            // -1 is the library's end-of-structure marker and the only way the loop stops
            // normally.
            case -1:
               reading = false;
               break;
            case 0:
               // Non-nullable string read; a JSON null here is handled by the decoder, not by this
               // code.
               encryptedTravelId = composite.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               title = composite.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               status = composite.decodeIntElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               // The value read so far is passed in as the old value, so a repeated key is decoded
               // again with the earlier result as its starting point.
               firstFrameImageUrl = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, firstFrameImageUrl);
               seen |= 8;
               break;
            case 4:
               coverUrl = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, coverUrl);
               seen |= 16;
               break;
            case 5:
               playbackVideoUrl = (String)composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, playbackVideoUrl);
               seen |= 32;
               break;
            case 6:
               homePageConfig = (TravelHomePageConfigVO)composite.decodeNullableSerializableElement(descriptor, 6, TravelHomePageConfigVO.$serializer.INSTANCE, homePageConfig);
               seen |= 64;
               break;
            case 7:
               publicVisible = composite.decodeBooleanElement(descriptor, 7);
               seen |= 128;
               break;
            case 8:
               isTravelBelongToCurrentUser = (Boolean)composite.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, isTravelBelongToCurrentUser);
               seen |= 256;
               break;
            case 9:
               // World is read with a non-nullable serializer, unlike the nullable homePageConfig
               // and userInfo.
               world = (HomeTravelWorldVO)composite.decodeSerializableElement(descriptor, 9, HomeTravelWorldVO.$serializer.INSTANCE, world);
               seen |= 512;
               break;
            case 10:
               userInfo = (WorldUserInfo)composite.decodeNullableSerializableElement(descriptor, 10, WorldUserInfo.$serializer.INSTANCE, userInfo);
               seen |= 1024;
               break;
            case 11:
               createdAt = (String)composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, createdAt);
               seen |= 2048;
               break;
            case 12:
               startedAt = (String)composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, startedAt);
               seen |= 4096;
               break;
            case 13:
               finishedAt = (String)composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, finishedAt);
               seen |= 8192;
               break;
            case 14:
               // The list serializer is taken from the static array instead of being built on each
               // decode.
               userInstructs = (List)composite.decodeSerializableElement(descriptor, 14, serializers[14], userInstructs);
               seen |= 16384;
               break;
            case 15:
               videoContent = (String)composite.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, videoContent);
               seen |= 32768;
               break;
            case 16:
               branchVideos = (List)composite.decodeSerializableElement(descriptor, 16, serializers[16], branchVideos);
               seen |= 65536;
               break;
            case 17:
               latestBranchIndex = (Integer)composite.decodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, latestBranchIndex);
               seen |= 131072;
               break;
            case 18:
               shareEnabled = (Boolean)composite.decodeNullableSerializableElement(descriptor, 18, BooleanSerializer.INSTANCE, shareEnabled);
               seen |= 262144;
               break;
            case 19:
               bgmUrl = (String)composite.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, bgmUrl);
               seen |= 524288;
               break;
            // Any index outside 0 to 19 aborts decoding with UnknownFieldException carrying that
            // index.
            default:
               throw new UnknownFieldException(index);
            }
         }

         // Closing the structure before building the object lets the decoder finish its own
         // bookkeeping for this element group.
         composite.endStructure(descriptor);
         // The mask decides which arguments are used; unread locals stay null or zero, and the
         // constructor replaces them with defaults.
         return new TravelVO(seen, encryptedTravelId, title, status, firstFrameImageUrl, coverUrl, playbackVideoUrl, homePageConfig, publicVisible, isTravelBelongToCurrentUser, world, userInfo, createdAt, startedAt, finishedAt, userInstructs, videoContent, branchVideos, latestBranchIndex, shareEnabled, bgmUrl);
      }

      /**
       * Writes each element in index order, skipping any whose value equals the default the
       * synthetic constructor would assign, so a round trip rebuilds the same field values.
       */
      public final void serialize(Encoder encoder, TravelVO value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         Companion companion = TravelVO.Companion;
         // shouldEncodeElementDefault reports whether the format wants defaults written; when it
         // returns true the element is written whatever its value.
         if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.encryptedTravelId, "")) {
            composite.encodeStringElement(descriptor, 0, value.encryptedTravelId);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.title, "")) {
            composite.encodeStringElement(descriptor, 1, value.title);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 2) || value.status != 0) {
            composite.encodeIntElement(descriptor, 2, value.status);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 3) || value.firstFrameImageUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.firstFrameImageUrl);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 4) || value.coverUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.coverUrl);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 5) || value.playbackVideoUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.playbackVideoUrl);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 6) || value.homePageConfig != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, TravelHomePageConfigVO.$serializer.INSTANCE, value.homePageConfig);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 7) || value.publicVisible) {
            composite.encodeBooleanElement(descriptor, 7, value.publicVisible);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 8) || value.isTravelBelongToCurrentUser != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, value.isTravelBelongToCurrentUser);
         }

         // Omission here depends on equals against a newly built default world, so a world equal
         // to that default is left out.
         if (composite.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(value.world, new HomeTravelWorldVO())) {
            composite.encodeSerializableElement(descriptor, 9, HomeTravelWorldVO.$serializer.INSTANCE, value.world);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 10) || value.userInfo != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, WorldUserInfo.$serializer.INSTANCE, value.userInfo);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 11) || value.createdAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.createdAt);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 12) || value.startedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.startedAt);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 13) || value.finishedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, value.finishedAt);
         }

         // areEqual calls equals on the stored list, so any empty list, not only the shared empty
         // instance, matches the default and is omitted.
         if (composite.shouldEncodeElementDefault(descriptor, 14) || !Intrinsics.areEqual(value.userInstructs, EmptyList.INSTANCE)) {
            KSerializer[] serializers = TravelVO.childSerializers;
            composite.encodeSerializableElement(descriptor, 14, serializers[14], value.userInstructs);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 15) || value.videoContent != null) {
            composite.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, value.videoContent);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 16) || !Intrinsics.areEqual(value.branchVideos, EmptyList.INSTANCE)) {
            KSerializer[] serializers = TravelVO.childSerializers;
            composite.encodeSerializableElement(descriptor, 16, serializers[16], value.branchVideos);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 17) || value.latestBranchIndex != null) {
            composite.encodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, value.latestBranchIndex);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 18) || value.shareEnabled != null) {
            composite.encodeNullableSerializableElement(descriptor, 18, BooleanSerializer.INSTANCE, value.shareEnabled);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 19) || value.bgmUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, value.bgmUrl);
         }

         // Must follow the last element write to close the structure opened at the start.
         composite.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (TravelVO)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}
