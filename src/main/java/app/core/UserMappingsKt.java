/*
 * Converts an app-user response into the User model, mapping each conversation and the realtime
 * and typing settings along the way. toUser$default supplies an authentication type when the mask
 * says none was given: Jwt from dto.e() when that is non-null, otherwise Unauthenticated. toUser
 * then carries over only a client id or a JWT taken from that type.
 */
package app.core;

import java.util.ArrayList;

import zendesk.conversationkit.android.internal.rest.model.AppUserResponseDto;
import zendesk.conversationkit.android.internal.rest.model.ConversationDto;
import zendesk.conversationkit.android.internal.rest.model.RealtimeSettingsDto;
import zendesk.conversationkit.android.internal.rest.model.TypingSettingsDto;
import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.RealtimeSettings;
import zendesk.conversationkit.android.model.TypingSettings;
import zendesk.conversationkit.android.model.User;

public final class UserMappingsKt {

public static User toUser$default(AppUserResponseDto dto, String appId, AuthenticationType authenticationType, int mask, Object marker) {
   // Bit 2 of the mask replaces the passed authenticationType. Example: mask 2 with a non-null
   // dto.e() yields Jwt(dto.e()), while mask 0 keeps the given value.
   if ((mask & 2) != 0) {
      if (dto.e() != null) {
         authenticationType = new AuthenticationType.Jwt(dto.e());
      } else {
         authenticationType = AuthenticationType.Unauthenticated.INSTANCE;
      }
   }

   return toUser(dto, appId, authenticationType);
}

public static final User toUser(AppUserResponseDto $this$toUser, String appId, AuthenticationType authenticationType) {
   String id = $this$toUser.a().d();
   String externalId = $this$toUser.a().i();
   String email = $this$toUser.a().c();
   String givenName = $this$toUser.a().h();
   String surname = $this$toUser.a().b();
   String locale = $this$toUser.a().g();
   Iterable iterable = $this$toUser.c();
   ArrayList<Conversation> conversations = new ArrayList<>(CollectionSizes.orDefault(iterable, 10));

   for (ConversationDto it : (Iterable<ConversationDto>) iterable) {
      // Each conversation gets the user's id and $this$toUser.b(). Mask 12, bits 4 and 8, asks for
      // defaults in place of the null and false arguments.
      conversations.add(ConversationMappingsKt.toConversation$default(it, $this$toUser.a().d(), $this$toUser.b(), null, false, 12, null));
   }

   RealtimeSettings realtimeSettings = toRealtimeSettings($this$toUser.f().a(), appId, $this$toUser.a().d());
   TypingSettings typingSettings = toTypingSettings($this$toUser.f().b());
   Object clientCandidate = authenticationType;
   // Only a ClientId type yields clientId and only a Jwt type yields jwt; Unauthenticated or any
   // other type leaves both null.
   if (!(authenticationType instanceof AuthenticationType.ClientId)) {
      clientCandidate = null;
   }

   AuthenticationType.ClientId clientAuth = (AuthenticationType.ClientId)clientCandidate;
   String clientId = clientAuth != null ? clientAuth.getClientId() : null;
   Object jwtCandidate = authenticationType;
   if (!(authenticationType instanceof AuthenticationType.Jwt)) {
      jwtCandidate = null;
   }

   AuthenticationType.Jwt jwtAuth = (AuthenticationType.Jwt)jwtCandidate;
   String jwt = jwtAuth != null ? jwtAuth.getJwt() : null;
   return new User(id, externalId, email, givenName, surname, locale, conversations, realtimeSettings, typingSettings, jwt, clientId);
}

public static final TypingSettings toTypingSettings(TypingSettingsDto $this$toTypingSettings) {
   return new TypingSettings($this$toTypingSettings.a());
}

public static final RealtimeSettings toRealtimeSettings(RealtimeSettingsDto $this$toRealtimeSettings, String appId, String userId) {
   // Mask 32 asks RealtimeSettings to use its default for the sixth argument, which is passed as
   // null here.
   return new RealtimeSettings($this$toRealtimeSettings.c(), $this$toRealtimeSettings.a(), $this$toRealtimeSettings.e(), $this$toRealtimeSettings.d(), $this$toRealtimeSettings.b(), null, appId, userId, 32, null);
}

}
