/*
 * Checks JSON parsing of server answers through the app's Gson type adapters and a plain Gson.
 * Each test covers one concern: the app version's update rule, an excluded genre's null label, the
 * envelope's success by code, and write-then-read round trips of episode lists and collection
 * wrappers. Every adapter is built over the same Gson, and each test builds its own inputs, so no
 * test depends on another's result.
 */
package com.lorvarix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvarix.api.adapter.AppVersionGsonTypeAdapter;
import com.lorvarix.api.adapter.CachedEpisodeListGsonTypeAdapter;
import com.lorvarix.api.adapter.ComicCollectionListWrapperGsonTypeAdapter;
import com.lorvarix.api.adapter.NovelCollectionListWrapperGsonTypeAdapter;
import com.lorvarix.api.adapter.UnCachedEpisodeListGsonTypeAdapter;
import com.lorvarix.api.adapter.user.UserExcludeGenresGsonTypeAdapter;
import com.lorvarix.api.common.enums.PreferredType;
import com.lorvarix.api.common.enums.UpdateBehavior;
import com.lorvarix.api.common.model.AppVersion;
import com.lorvarix.api.common.model.BundleComicAll;
import com.lorvarix.api.common.model.BundleNovelAll;
import com.lorvarix.api.common.model.BundleReward;
import com.lorvarix.api.common.model.ComicCollectionListWrapper;
import com.lorvarix.api.common.model.ComicFreeTimer;
import com.lorvarix.api.common.model.EpisodeListGroup.DynamicEpisodeList;
import com.lorvarix.api.common.model.EpisodeListGroup.StaticEpisodeList;
import com.lorvarix.api.common.model.NovelCollectionListWrapper;
import com.lorvarix.api.common.model.PersonalContentInfo;
import com.lorvarix.api.common.model.user.UserExcludeGenre;
import com.lorvarix.api.common.response.DataResponse;

import org.junit.Test;

import java.util.Collections;

/** The server's answers as the app parses them: the envelope, the app version that the start checks and the user's excluded genres. */
public class ServerAnswerParsingTest {
    private final Gson gson = new Gson();

    /**
     * Builds a fresh adapter on each call; parsing the JSON text null is expected to give null
     * rather than throw.
     */
    private AppVersion version(String json) throws Exception {
        return new AppVersionGsonTypeAdapter(gson).fromJson(json);
    }

    @Test
    public void appVersionReadsTheUpdateRule() throws Exception {
        // The extra "unknown" object must be skipped without failing the parse, and a JSON null
        // message must stay null.
        AppVersion forced = version("{\"latestVersion\":\"9.9.0\",\"marketUrl\":\"market://details\",\"new\":true,"
                + "\"state\":\"force\",\"message\":null,\"unknown\":{\"a\":1}}");
        assertTrue(forced.isForceUpdateRequired());
        assertTrue(forced.isUpdateAvailable());
        assertEquals("9.9.0", forced.getLatestVersionName());
        assertEquals("market://details", forced.getUpdateUrl());
        assertNull(forced.getMessage());

        // A "recommend" state gives RECOMMEND and "latest" gives NONE; an unrecognised state such
        // as "someday" also falls back to NONE rather than failing.
        assertEquals(UpdateBehavior.RECOMMEND, version("{\"state\":\"recommend\"}").getUpdateBehavior());
        AppVersion latest = version("{\"state\":\"latest\",\"new\":false}");
        assertEquals(UpdateBehavior.NONE, latest.getUpdateBehavior());
        assertFalse(latest.isForceUpdateRequired());
        assertEquals(UpdateBehavior.NONE, version("{\"state\":\"someday\"}").getUpdateBehavior());
        assertNull(version("null"));
    }

    @Test
    public void excludedGenreWithNullLabelKeepsEmptyLabel() throws Exception {
        // A JSON null label is expected to come out as an empty string, not null, so code reading
        // the label never gets null.
        UserExcludeGenre genre = new UserExcludeGenresGsonTypeAdapter(gson).fromJson("{\"id\":\"3\",\"label\":null}");
        assertEquals("3", genre.getId());
        assertEquals("", genre.getLabel());
    }

    @Test
    public void envelopeTellsFailureByItsCode() {
        // Success is judged from the code alone: a negative code is a failure, while the
        // description still reads through.
        DataResponse<String> refused = gson.fromJson("{\"code\":-21612,\"description\":\"not enough coins\",\"data\":null}",
                new TypeToken<DataResponse<String>>() {}.getType());
        assertFalse(refused.isSuccess(refused.getCode()));
        assertEquals("not enough coins", refused.getDescription());
        // Code 0 counts as success, and data is read as the String type that the TypeToken
        // carries.
        DataResponse<String> ok = gson.fromJson("{\"code\":0,\"description\":\"OK\",\"data\":\"x\"}",
                new TypeToken<DataResponse<String>>() {}.getType());
        assertTrue(ok.isSuccess(ok.getCode()));
        assertEquals("x", ok.getData());
    }

    @Test
    public void episodeListsAndCollectionsReadBackWhatTheyWrite() throws Exception {
        CachedEpisodeListGsonTypeAdapter adapter = new CachedEpisodeListGsonTypeAdapter(gson);
        // Null and empty parts are included so the round trip covers them too.
        StaticEpisodeList list = new StaticEpisodeList(new BundleComicAll(null, Collections.emptyList()),
                new BundleReward(true, Collections.emptyList()),
                new ComicFreeTimer(1L, 2L, Collections.singletonList("7"), Collections.emptyList(), 3L, true));
        // Writing and reading back must give an object equal by the models' equals.
        assertEquals(list, adapter.fromJson(adapter.toJson(list)));
        UnCachedEpisodeListGsonTypeAdapter userAdapter = new UnCachedEpisodeListGsonTypeAdapter(gson);
        DynamicEpisodeList userList = new DynamicEpisodeList(Collections.emptyList(), new PersonalContentInfo(true, false,
                Collections.singletonList("7"), "5", Collections.emptyList(), PreferredType.LIKE));
        assertEquals(userList, userAdapter.fromJson(userAdapter.toJson(userList)));
        ComicCollectionListWrapperGsonTypeAdapter wrapperAdapter = new ComicCollectionListWrapperGsonTypeAdapter(gson);
        // The wrapper reuses the static list's bundle and reward, so the same values are checked
        // through a second adapter.
        ComicCollectionListWrapper wrapper = new ComicCollectionListWrapper(list.getBundleComicAll(), list.getBundleReward());
        assertEquals(wrapper, wrapperAdapter.fromJson(wrapperAdapter.toJson(wrapper)));
        NovelCollectionListWrapperGsonTypeAdapter novelAdapter = new NovelCollectionListWrapperGsonTypeAdapter(gson);
        NovelCollectionListWrapper novels = new NovelCollectionListWrapper(new BundleNovelAll(null, Collections.emptyList()));
        assertEquals(novels, novelAdapter.fromJson(novelAdapter.toJson(novels)));
    }
}
