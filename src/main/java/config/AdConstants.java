package config;

/** adconfig.AdConstants under the name DashBoardActivity imports. */
public class AdConstants extends adconfig.AdConstants {
}
