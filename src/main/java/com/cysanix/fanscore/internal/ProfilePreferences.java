/*
 * Declares the locally kept profile: identity and location strings, points, ranks, avatar index,
 * token.
 */
package com.cysanix.fanscore.internal;

public interface ProfilePreferences {

    String email();

    String username();

    String firstName();

    String lastName();

    String country();

    String city();

    int points();

    int rank();

    int cachedRank();

    long cachedRankTime();

    int avatarIndex();

    String token();

}
