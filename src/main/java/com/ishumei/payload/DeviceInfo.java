/*
 * Holds one device-profile record as plain mutable state: each private field carries a FieldKey
 * annotation with a short key string and is filled through a one-line setter. There is no
 * validation, defaulting or conversion, so whatever a caller passes, including null, is stored as
 * given, and fields never set stay null, except hasNfc, which starts at 0. Setters for lists, sets
 * and maps store the caller's own object rather than a copy, so later changes the caller makes to
 * that collection show up in this record. The key numbers skip values and do not follow
 * declaration order, so a new key cannot be chosen by incrementing the last one seen. No two
 * fields here share a key.
 */
package com.ishumei.payload;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class is not final and declares no constructor, so a new instance comes from the implicit
 * no-argument constructor with every reference field null. The setters are final, so a subclass
 * can add state but cannot change how any of these fields is written.
 */
public class DeviceInfo {

    /** 应用 Key */
    public final void setAppKey(String appKey) {
        // This setter sits above the field it writes; instance fields are in scope throughout a
        // Java class body, so the order has no effect on compilation or behaviour.
        this.appKey = appKey;
    }
    /**
     * Key strings are free text rather than numbers, so "a10" and "a100" are separate keys even
     * though one begins with the other; keep each new key distinct from every existing one.
     */
    @FieldKey(value = "a1")
    private String appKey;

    /** 设备型号 */
    @FieldKey(value = "a2")
    private String deviceModel;

    /**
     * Like every other public setter here, it only assigns the field; repeated calls overwrite
     * silently, so the last value wins.
     */
    public final void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /** 设备序列号 */
    @FieldKey(value = "a3")
    private String deviceSerial;

    public final void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    /** 操作系统版本 */
    @FieldKey(value = "a4")
    private String osVersion;

    public final void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /** 品牌 */
    @FieldKey(value = "a5")
    private String brand;

    public final void setBrand(String brand) {
        this.brand = brand;
    }

    /** 时区 */
    @FieldKey(value = "a6")
    private String timezone;

    public final void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /** 屏幕尺寸 */
    @FieldKey(value ="a7")
    private String screenSize;

    public final void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    /** 语言 */
    @FieldKey(value ="a8")
    private String language;

    public final void setLanguage(String language) {
        this.language = language;
    }

    /** 磁盘大小 */
    @FieldKey(value = "a9")
    private Long diskSize;

    /**
     * The boxed Long lets null mean "never set", which stays distinct from a real size of 0.
     */
    public final void setDiskSize(Long diskSize) {
        this.diskSize = diskSize;
    }

    /** CPU 型号 */
    @FieldKey(value = "a10")
    private String cpuModel;

    public final void setCpuModel(String cpuModel) {
        this.cpuModel = cpuModel;
    }

    /** CPU 架构 */
    @FieldKey(value = "a11")
    private String cpuAbi;

    public final void setCpuAbi(String cpuAbi) {
        this.cpuAbi = cpuAbi;
    }

    /** 内存大小 */
    @FieldKey(value = "a15")
    private String memorySize;

    /**
     * Memory size is a String while disk size and free storage are Long, so the caller chooses its
     * text form and units; nothing here parses or compares it with the numeric sizes.
     */
    public final void setMemorySize(String memorySize) {
        this.memorySize = memorySize;
    }

    /** 传感器列表 */
    @FieldKey(value = "a17")
    private List<String> sensorList;

    /**
     * The list reference is stored as is, so a caller that later clears or appends to the same
     * list changes what this record holds.
     */
    public final void setSensorList(List<String> sensorList) {
        this.sensorList = sensorList;
    }

    /** 内核信息 */
    @FieldKey(value = "a18")
    private Map<String, String> kernelInfo;

    /**
     * The map is kept by reference; duplicate keys are impossible within one map, and whatever the
     * map allows for null values passes straight through.
     */
    public final void setKernelInfo(Map<String, String> kernelInfo) {
        this.kernelInfo = kernelInfo;
    }

    /** 设备启动时间 */
    @FieldKey(value = "a19")
    private String bootTime;

    /**
     * Boot time is held as a String, unlike the numeric Long fields for uptime and start
     * timestamp, so no arithmetic between them is possible without the caller parsing it.
     */
    public final void setBootTime(String bootTime) {
        this.bootTime = bootTime;
    }

    /** 模拟定位状态 */
    @FieldKey(value = "a20")
    private String mockLocation;

    public final void setMockLocation(String mockLocation) {
        this.mockLocation = mockLocation;
    }

    /** Root 状态 */
    @FieldKey(value = "a21")
    private String rootStatus;

    /**
     * Unlike most of its neighbours this setter is private, so code outside this class cannot set
     * rootStatus through it.
     */
    private void setRootStatus(String rootStatus) {
        this.rootStatus = rootStatus;
    }

    /** Hook 状态 */
    @FieldKey(value = "a24")
    private String hookStatus;

    public final void setHookStatus(String hookStatus) {
        this.hookStatus = hookStatus;
    }

    /** SIM 卡序列号 */
    @FieldKey(value = "a25")
    private String simSerial;

    public final void setSimSerial(String simSerial) {
        this.simSerial = simSerial;
    }

    /** 代理信息 */
    @FieldKey(value = "a29")
    private String proxyInfo;

    public final void setProxyInfo(String proxyInfo) {
        this.proxyInfo = proxyInfo;
    }

    /** VPN 状态 */
    @FieldKey(value = "a30")
    private String vpnStatus;

    public final void setVpnStatus(String vpnStatus) {
        this.vpnStatus = vpnStatus;
    }

    /** 调试标志 */
    @FieldKey(value = "a31")
    private String debugFlag;

    public final void setDebugFlag(String debugFlag) {
        this.debugFlag = debugFlag;
    }

    /** 屏幕密度 */
    @FieldKey(value = "a32")
    private Integer screenDensity;

    /**
     * Integer rather than int, so an unknown density can be left as null instead of being forced
     * to 0.
     */
    public final void setScreenDensity(Integer screenDensity) {
        this.screenDensity = screenDensity;
    }

    /** OpenGL 供应商 */
    @FieldKey(value = "a33")
    private String glVendor;

    public final void setGlVendor(String glVendor) {
        this.glVendor = glVendor;
    }

    /** 摄像头数量 */
    @FieldKey(value = "a34")
    private Integer cameraCount;

    public final void setCameraCount(Integer cameraCount) {
        this.cameraCount = cameraCount;
    }

    /** 电池电量 */
    @FieldKey(value = "a37")
    private Integer batteryLevel;

    /**
     * Only a single level is stored here; the richer battery map under a separate key is set
     * independently, and the two are never reconciled.
     */
    public final void setBatteryLevel(Integer batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    /** 模拟器标志 */
    @FieldKey(value = "a38")
    private String emulatorFlag;

    public final void setEmulatorFlag(String emulatorFlag) {
        this.emulatorFlag = emulatorFlag;
    }

    /** Android ID */
    @FieldKey(value = "a39")
    private String androidId;

    public final void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    /** 首次安装时间 */
    @FieldKey(value = "a40")
    private Long firstInstallTime;

    /**
     * First-install time and install time are two separate Long fields under different keys;
     * setting one leaves the other unchanged.
     */
    public final void setFirstInstallTime(Long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }

    /** GPU 渲染器 */
    @FieldKey(value = "a36")
    private String gpuRenderer;

    /**
     * Its key a36 is declared after a40, which shows that declaration order and key order are
     * unrelated in this class.
     */
    public final void setGpuRenderer(String gpuRenderer) {
        this.gpuRenderer = gpuRenderer;
    }

    /** 网络类型 */
    @FieldKey(value = "a44")
    private String networkType;

    public final void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    /** 运营商 */
    @FieldKey(value = "a45")
    private String carrier;

    public final void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    /** 位置信息 */
    @FieldKey(value = "a46")
    private Map<String, String> locationInfo;

    public final void setLocationInfo(Map<String, String> locationInfo) {
        this.locationInfo = locationInfo;
    }

    /** 已安装应用列表 */
    @FieldKey(value = "a47")
    private List<String> installedApps;

    /**
     * Installed apps and installed packages are two separate lists; filling one never fills the
     * other, so a caller wanting both must call both setters.
     */
    public final void setInstalledApps(List<String> installedApps) {
        this.installedApps = installedApps;
    }

    /** 系统运行时间 */
    @FieldKey(value = "a48")
    private Long uptime;

    /**
     * Uptime and device uptime are independent Long fields under keys a48 and a69; neither setter
     * updates the other.
     */
    public final void setUptime(Long uptime) {
        this.uptime = uptime;
    }

    /** 会话 ID */
    @FieldKey(value = "a49")
    private String sessionId;

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /** 额外属性 */
    @FieldKey(value = "a50")
    private Map<String, String> extraProps;

    /**
     * Extra properties go under their own key without merging into the build-property or kernel
     * maps.
     */
    public final void setExtraProps(Map<String, String> extraProps) {
        this.extraProps = extraProps;
    }

    /** 传感器数据 */
    @FieldKey(value = "a53")
    private Map<String, Object> sensorData;

    /**
     * Values are typed as Object, so any value type is accepted and nothing here checks or
     * converts it.
     */
    public final void setSensorData(Map<String, Object> sensorData) {
        this.sensorData = sensorData;
    }

    /** 应用签名 */
    @FieldKey(value = "a54")
    private String appSignature;

    public final void setAppSignature(String appSignature) {
        this.appSignature = appSignature;
    }

    /** 应用版本名称 */
    @FieldKey(value = "a55")
    private String appVersionName;

    public final void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    /** 应用包名 */
    @FieldKey(value = "a56")
    private String appPackage;

    public final void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    /** 应用版本代码 */
    @FieldKey(value = "a57")
    private Integer appVersionCode;

    public final void setAppVersionCode(Integer appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    /** 进程名 */
    @FieldKey(value = "a62")
    private String processName;

    public final void setProcessName(String processName) {
        this.processName = processName;
    }

    /** 已安装包列表 */
    @FieldKey(value = "a63")
    private List<String> installedPackages;

    public final void setInstalledPackages(List<String> installedPackages) {
        this.installedPackages = installedPackages;
    }

    /** 权限信息 */
    @FieldKey(value = "a64")
    private Map<String, Object> permissions;

    public final void setPermissions(Map<String, Object> permissions) {
        this.permissions = permissions;
    }

    /** 安装时间 */
    @FieldKey(value = "a65")
    private Long installTime;

    public final void setInstallTime(Long installTime) {
        this.installTime = installTime;
    }

    /** 使用统计 */
    @FieldKey(value = "a66")
    private Map<String, String> usageStats;

    /**
     * Private like setRootStatus, so outside code has no way to fill usageStats through this
     * setter.
     */
    private void setUsageStats(Map<String, String> usageStats) {
        this.usageStats = usageStats;
    }

    /** 显示信息 */
    @FieldKey(value = "a67")
    private Map<String, String> displayInfo;

    public final void setDisplayInfo(Map<String, String> displayInfo) {
        this.displayInfo = displayInfo;
    }

    /** 蜂窝网络信息 */
    @FieldKey(value = "a68")
    private List<String> cellInfo;

    public final void setCellInfo(List<String> cellInfo) {
        this.cellInfo = cellInfo;
    }

    /** 设备运行时间 */
    @FieldKey(value = "a69")
    private Long deviceUptime;

    public final void setDeviceUptime(Long deviceUptime) {
        this.deviceUptime = deviceUptime;
    }

    /** 可用存储空间 */
    @FieldKey(value = "a70")
    private Long freeStorage;

    public final void setFreeStorage(Long freeStorage) {
        this.freeStorage = freeStorage;
    }

    /** 启动时间戳 */
    @FieldKey(value = "a71")
    private Long startTimeStamp;

    public final void setStartTimeStamp(Long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    /** 传感器数量 */
    @FieldKey(value = "a72")
    private Map<String, Integer> sensorCounts;

    /**
     * The counts map is stored by reference, so later changes made through the caller's map show
     * up in this record.
     */
    public final void setSensorCounts(Map<String, Integer> sensorCounts) {
        this.sensorCounts = sensorCounts;
    }

    /** 屏幕像素比 */
    @FieldKey(value = "a73")
    private Integer pixelRatio;

    /**
     * An Integer cannot hold a fractional ratio, so a value such as 2.75 must be rounded or scaled
     * by the caller before it is set; with rounding, 2.75 would be stored as 3.
     */
    public final void setPixelRatio(Integer pixelRatio) {
        this.pixelRatio = pixelRatio;
    }

    /** 屏幕方向 */
    @FieldKey(value = "a74")
    private Integer orientation;

    public final void setOrientation(Integer orientation) {
        this.orientation = orientation;
    }

    /** 刷新率 */
    @FieldKey(value = "a75")
    private Integer refreshRate;

    public final void setRefreshRate(Integer refreshRate) {
        this.refreshRate = refreshRate;
    }

    /** 硬件 ID */
    @FieldKey(value = "a76")
    private String hardwareId;

    public final void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    /** 系统属性 */
    @FieldKey(value = "a77")
    private Map<String, Object> buildProps;

    /**
     * Build properties take a Map of Object values, separate from the single buildTags string and
     * the tags set, each under its own key.
     */
    public final void setBuildProps(Map<String, Object> buildProps) {
        this.buildProps = buildProps;
    }

    /** 系统标签 */
    @FieldKey(value = "a78")
    private Set<Object> tags;

    /**
     * The tags set accepts elements of any type, unlike featureSet, which is limited to String
     * elements.
     */
    public final void setTags(Set<Object> tags) {
        this.tags = tags;
    }

    /** 键盘布局 */
    @FieldKey(value = "a80")
    private String keyboardLayout;

    /**
     * Keyboard layout uses key a80 yet is declared before buildTags with a79, another place where
     * the order differs from the numbering.
     */
    public final void setKeyboardLayout(String keyboardLayout) {
        this.keyboardLayout = keyboardLayout;
    }

    /** 构建标签 */
    @FieldKey(value = "a79")
    private String buildTags;

    public final void setBuildTags(String buildTags) {
        this.buildTags = buildTags;
    }

    /** 构建指纹 */
    @FieldKey(value = "a83")
    private String buildFingerprint;

    public final void setBuildFingerprint(String buildFingerprint) {
        this.buildFingerprint = buildFingerprint;
    }

    /** 特性集合 */
    @FieldKey(value = "a85")
    private Set<String> featureSet;

    public final void setFeatureSet(Set<String> featureSet) {
        this.featureSet = featureSet;
    }

    /** 基带版本 */
    @FieldKey(value = "a86")
    private String radioVersion;

    public final void setRadioVersion(String radioVersion) {
        this.radioVersion = radioVersion;
    }

    /** 启动加载器版本 */
    @FieldKey(value = "a88")
    private String bootloader;

    public final void setBootloader(String bootloader) {
        this.bootloader = bootloader;
    }

    /** CPU 核心数 */
    @FieldKey(value = "a90")
    private Integer cpuCores;

    public final void setCpuCores(Integer cpuCores) {
        this.cpuCores = cpuCores;
    }

    /** CPU 频率 */
    @FieldKey(value = "a93")
    private Integer cpuFrequency;

    /**
     * CPU frequency is an Integer, so a value larger than Integer.MAX_VALUE (about 2.1 billion)
     * cannot be held, and the unit is whatever the caller chose.
     */
    public final void setCpuFrequency(Integer cpuFrequency) {
        this.cpuFrequency = cpuFrequency;
    }

    /** 字体集合 */
    @FieldKey(value = "a92")
    private String fontSet;

    public final void setFontSet(String fontSet) {
        this.fontSet = fontSet;
    }

    /** SDK 级别 */
    @FieldKey(value = "a95")
    private Integer sdkLevel;

    public final void setSdkLevel(Integer sdkLevel) {
        this.sdkLevel = sdkLevel;
    }

    /** 输入法 */
    @FieldKey(value = "a96")
    private String inputMethod;

    public final void setInputMethod(String inputMethod) {
        this.inputMethod = inputMethod;
    }

    /** 蓝牙名称 */
    @FieldKey(value = "a97")
    private String bluetoothName;

    public final void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    /** Widevine ID */
    @FieldKey(value = "a98")
    private String widevineId;

    /**
     * The Widevine, DRM, GSF and MediaDRM identifiers are four independent String fields; none of
     * these setters copies a value into another.
     */
    public final void setWidevineId(String widevineId) {
        this.widevineId = widevineId;
    }

    /** DRM ID */
    @FieldKey(value = "a99")
    private String drmId;

    public final void setDrmId(String drmId) {
        this.drmId = drmId;
    }

    /** GSF ID */
    @FieldKey(value = "a100")
    private String gsfId;

    public final void setGsfId(String gsfId) {
        this.gsfId = gsfId;
    }

    /** MediaDRM ID */
    @FieldKey(value = "a101")
    private String mediaDrmId;

    public final void setMediaDrmId(String mediaDrmId) {
        this.mediaDrmId = mediaDrmId;
    }

    /** 账户列表 */
    @FieldKey(value = "a102")
    private List<String> accountList;

    /**
     * The account list is stored by reference, like the other lists, with no filtering of empty or
     * duplicate entries.
     */
    public final void setAccountList(List<String> accountList) {
        this.accountList = accountList;
    }

    /** 厂商 ID */
    @FieldKey(value = "a103")
    private String vendorId;

    public final void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    /** 电池信息 */
    @FieldKey(value = "a105")
    private Map<String, Object> batteryInfo;

    public final void setBatteryInfo(Map<String, Object> batteryInfo) {
        this.batteryInfo = batteryInfo;
    }

    /** 网络信息 */
    @FieldKey(value = "a107")
    private Map<String, Object> networkInfo;

    /**
     * Structured network details go in this map, while networkType, BSSID, DNS server, IP address
     * and SSID each have their own String field set separately.
     */
    public final void setNetworkInfo(Map<String, Object> networkInfo) {
        this.networkInfo = networkInfo;
    }

    /** BSSID */
    @FieldKey(value = "a108")
    private String bssid;

    public final void setBssid(String bssid) {
        this.bssid = bssid;
    }

    /** DNS 服务器 */
    @FieldKey(value = "a109")
    private String dnsServer;

    public final void setDnsServer(String dnsServer) {
        this.dnsServer = dnsServer;
    }

    /** IP 地址 */
    @FieldKey(value = "a110")
    private String ipAddress;

    public final void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /** SSID */
    @FieldKey(value = "a111")
    private String ssid;

    public final void setSsid(String ssid) {
        this.ssid = ssid;
    }

    /** 触摸信息 */
    @FieldKey(value = "a112")
    private Map<String, Object> touchInfo;

    public final void setTouchInfo(Map<String, Object> touchInfo) {
        this.touchInfo = touchInfo;
    }

    /** NFC 状态 */
    @FieldKey(value = "a113")
    private int hasNfc = 0;

    /** 忽略参数，始终置为 1 */
    public final void setHasNfc(int hasNfc) {
        // The argument is discarded: after construction hasNfc is 0, and any call such as
        // setHasNfc(0) or setHasNfc(5) leaves it at 1; no code shown in this class sets it back to
        // 0.
        this.hasNfc = 1;
    }

    /** WLAN 硬件地址 */
    @FieldKey(value = "a60")
    private String wifiMac;

    /**
     * The key a60 sits out of numeric order after a113, so scanning for the highest key by
     * position in the file gives the wrong answer.
     */
    public final void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    /** 陀螺仪状态 */
    @FieldKey(value = "a124")
    private String gyroscopeState;

    /**
     * Key a124 is the highest number used in this class, so a new key chosen above it cannot clash
     * with any existing field.
     */
    public final void setGyroscopeState(String gyroscopeState) {
        this.gyroscopeState = gyroscopeState;
    }
}
