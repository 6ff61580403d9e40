package ads

/** base.NativeAdStyle under the name DashBoardActivity imports. */
typealias NativeAdStyle = base.NativeAdStyle
