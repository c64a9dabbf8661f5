package app.comic4;

import com.lorvarix.library.core.LorvarixLocaleType;

import kotlin.NoWhenBranchMatchedException;
import app.di7.d_2;
import app.library.Concat;

public enum ServerEnvironment {
  /**
   * Mock and Mirror carry the same five prefixes and the same client id, so they resolve to
   * identical hosts.
   */
  Mock("mirror-", "mirror-", "mirror-", "mirror-", "mirror-"),
  Alpha("alpha-", "beta-", "beta-", "alpha-", "beta-"),
  Beta("beta-", "beta-", "beta-", "beta-", "beta-"),
  Mirror("mirror-", "mirror-", "mirror-", "mirror-", "mirror-"),
  Qa("q-", "qa-", "qa-", "q-", "q-"),
  /**
   * Stage keeps a stage- api prefix, but its rcdn, web and shared prefixes are empty, so those
   * hosts are the bare production names; its flash host uses prod- like Release.
   */
  Stage("stage-", "", "prod-", "", ""),
  Release("", "", "prod-", "", "");

  public static final ComponentBase Companion = new ComponentBase();
  private final String apiHostPrefix;
  private final String rcdnHostPrefix;
  private final String flashHostPrefix;
  private final String webHostPrefix;
  /**
   * Feeds both the ccdn and dondog hosts, while each of the other four prefixes feeds hosts of one
   * role.
   */
  private final String prefix;

  private ServerEnvironment(String apiHostPrefix, String rcdnHostPrefix, String flashHostPrefix, String webHostPrefix, String prefix) {
    this.apiHostPrefix = apiHostPrefix;
    this.rcdnHostPrefix = rcdnHostPrefix;
    this.flashHostPrefix = flashHostPrefix;
    this.webHostPrefix = webHostPrefix;
    this.prefix = prefix;
  }

  public final String getApiUrl() {
    return Concat.concat3Built("https://", apiHostPrefix, "api.comics.example");
  }

  public final String getCcdnUrl() {
    return Concat.concat3Built("https://", prefix, "ccdn.comics.example");
  }

  public final String getAccountType() {
    return "com.lorvarix";
  }

  public final String getClientId() {
    String clientId;
    // The default branch throws, so a constant added without a case here fails at call time
    // instead of returning null.
    switch (this) {
      case Mock:
        clientId = "CLIENT_ID_MIRROR";
        break;

      case Alpha:
        clientId = "CLIENT_ID_ALPHA";
        break;
      case Beta:
        clientId = "CLIENT_ID_BETA";
        break;

      case Mirror:
        clientId = "CLIENT_ID_MIRROR";
        break;

      case Qa:
        clientId = "CLIENT_ID_QA";
        break;
      // Stage assigns nothing and falls through, so it shares Release's client id.
      case Stage:

      case Release:
        clientId = "CLIENT_ID_RELEASE";
        break;

      default:
        throw new NoWhenBranchMatchedException();
    }
    return clientId;
  }

  public final String getDondogUrl() {
    return Concat.concat3Built("https://", prefix, "dondog.comics.example");
  }

  public final String getFlashUrl() {
    return Concat.concat3Built("https://", flashHostPrefix, "flash.comics.example");
  }

  public final String getRcdnUrl() {
    return Concat.concat3Built("https://", rcdnHostPrefix, "rcdn.comics.example");
  }

  public final String getWebUrl(LorvarixLocaleType type) {
    d_2.checkNotNullParameter(type, "type");
    String url;
    // Only US and JAPAN get a regional host; every other locale type falls to the generic host,
    // and all three use webHostPrefix.
    switch (type) {
      case US:
        url = Concat.concat3Built("https://", webHostPrefix, "www.comics-us.example");
        break;
      case JAPAN:
        url = Concat.concat3Built("https://", webHostPrefix, "www.comics-jp.example");
        break;
      default:
        url = Concat.concat3Built("https://", webHostPrefix, "www.comics.example");
    }

    return url;
  }

  /** The host of the users' agreement settings (push notification agreement), beside the API host. */
  public final String agreementApiUrl() {
    return Concat.concat3Built("https://", apiHostPrefix, "agreement.comics.example");
  }

  /**
   * Delegates, so both names always return the same URL.
   */
  public final String notificationAgreementUrl() {
    return agreementApiUrl();
  }

  /** The host of the suggested-comics (recommendation) service, answered at its root path. */
  public final String getSuggestedHost() {
    return Concat.concat3Built("https://", apiHostPrefix, "suggest.comics.example");
  }
}
