/*
 * Five static instances, each pairing one ProfileTabContentLambda variant with a fixed integer and
 * false; as static finals, every reader gets the same objects.
 */
package app.memories.detail;

public abstract class ProfileComposables {
   public static final W.a_2 textButtonContent = new W.a_2(950405693, ProfileTabContentLambda.TEXT_BUTTON, false);
   public static final W.a_2 creationsContent = new W.a_2(476582535, ProfileTabContentLambda.CREATIONS, false);
   public static final W.a_2 explorationsContent = new W.a_2(104300734, ProfileTabContentLambda.EXPLORATIONS, false);
   public static final W.a_2 creationsEmptyContent = new W.a_2(-1544834608, ProfileTabContentLambda.CREATIONS_EMPTY, false);
   public static final W.a_2 explorationsEmptyContent = new W.a_2(902124793, ProfileTabContentLambda.EXPLORATIONS_EMPTY, false);
}
