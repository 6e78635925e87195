/*
 * Stands in for the app's backend, the REST server behind
 * com.ixsavo.module_base.network.request.ApiService, which cannot be had. Written from the app's
 * callers: the request and response beans in module_base/data, the envelope
 * ApiResponse {code, message, language, data} whose code 0 means success, and the codes the app
 * branches on (10050/10061 in TokenOutInterceptor, 13000 in PhoneEmailBindActivity, 30001 in
 * AfterSalesActivity).
 *
 * Accounts, sessions, verification codes, feedback, consult tickets and after-sales orders are
 * kept in memory; an order waiting to be sent back gets its courier QR code, a PNG (made with zxing)
 * of the order's id, SN and phone that this server serves. Data the app only reads (FAQ,
 * categories, consumables, voice packs, versions, error texts, system settings, NPS) comes from
 * backend-data.json (class path, else stubs/backend-data.json under the working directory); a
 * consumable's use is read from the robot in the IoT stand-in, and so is an order's product: that
 * of the robot its device name or SN names, by productKey in the categories.
 *
 * The login token follows the app's use of it (LoginActivity.synchronizeAppInfo, CacheUtil
 * getUserToken/getUserId): AES.desEncrypt(loginToken) gives "session@userId@key@iv"; requests carry
 * userId = AES.encrypt(userId) and token = AES.encrypt(session + "@" + time, key, iv). The server
 * uses the app's own AES class for both directions.
 *
 * Verification codes are not sent anywhere: the last one per phone/e-mail is printed and can be
 * read with lastCode(account).
 */
package com.ixsavo.backendstub;

import com.aliyun.iot.aep.sdk.cloud.IoTCloud;
import com.aliyun.iot.aep.sdk.cloud.Robot;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zalrerix.base_library.utils.AES;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class BackendServer {

    public static final int OK = 0;
    /** Token missing, unreadable or ended (logout of the session by password change, cancel). */
    public static final int TOKEN_INVALID = 10061;
    /** Token of a session replaced by a newer login of the same account. */
    public static final int TOKEN_REPLACED = 10050;
    public static final int WRONG_PASSWORD = 10001;
    public static final int NOT_REGISTERED = 10002;
    public static final int ALREADY_REGISTERED = 10003;
    public static final int WRONG_CODE = 10004;
    public static final int BAD_REQUEST = 10005;
    public static final int NOT_FOUND = 10006;
    /** The phone's account already has another account of that third party bound. */
    public static final int THIRD_PARTY_BOUND = 13000;
    /** An after-sales order that is already urgent. */
    public static final int ALREADY_URGENT = 30001;
    /** A device the account may not bind: of another region, or past the account's device limit. */
    public static final int AREA_LIMIT = 21000;

    // Verification code business types as the app sends them.
    private static final int CODE_REGISTER = 1;
    private static final int CODE_LOGIN = 2;
    private static final int CODE_BIND = 3;
    private static final int CODE_FORGET = 5;

    private static final int THIRD_QQ = 1;
    private static final int THIRD_WX = 2;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final int requestedPort;
    private final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;

    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, ThirdParty> tickets = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Feedback> feedbacks = new ArrayList<>();
    private final List<Consult> consults = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, Integer> clickRecords = new HashMap<>();
    /** productKey/deviceName -> region of the first account that bound it. */
    private final Map<String, String> deviceRegions = new HashMap<>();
    private final List<CleanRecord> cleanRecords = new ArrayList<>();
    private final Map<Long, Integer> npsAnswers = new HashMap<>();
    private long nextId = 100001;

    public BackendServer() {
        this(0);
    }

    /** @param port the port to bind on the loopback address; 0 picks a free one */
    public BackendServer(int port) {
        requestedPort = port;
        data = loadData();
        registerRoutes();
    }

    public synchronized BackendServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        http.createContext("/", this::exchange);
        http.start();
        System.out.println("[backend] listening at " + url());
        return this;
    }

    /** Not synchronized: stopping waits for the request in hand, which may wait for this server's lock. */
    public void stop() {
        HttpServer server;
        synchronized (this) {
            server = http;
            http = null;
        }
        if (server != null) {
            server.stop(0);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to put into the system property "backend.url". */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    /** The last verification code issued for a phone number or e-mail address, or null. */
    public synchronized String lastCode(String account) {
        Code code = codes.get(account);
        return code == null ? null : code.value;
    }

    /** A support reply on a consult ticket; the ticket shows as having news until read. */
    public synchronized void replyToConsult(String feedbackId, String sender, String message) {
        Consult consult = findConsult(feedbackId);
        consult.messages.add(new Message(consult.id, nextId(), sender, message, null, null));
        consult.isRead = 1;
        consult.updateTime = now();
    }

    /** A step of the service side on an after-sales order: new status, and a sub-status entry if given. */
    public synchronized void updateOrder(String orderId, int status, Integer subStatus, String remark) {
        Order order = findOrder(orderId);
        order.status = status;
        if (subStatus != null) {
            order.subStatus.add(0, new SubStatus(nextId(), order.id, subStatus, remark, "service"));
        }
        order.updateTime = now();
        // in process and not sent out (30): the courier's QR code for sending the robot back
        if (status == 3 && (order.subStatus.isEmpty() || order.subStatus.get(0).status == 30)) {
            order.logisticsQrcode = url() + "/files/" + logisticsQrcode(order);
        }
    }

    /** Stores a PNG of the QR code of the order's id, SN (or device) and phone; returns its file name. */
    private String logisticsQrcode(Order order) {
        String name = "logistics-" + order.id + ".png";
        try {
            BitMatrix matrix = new QRCodeWriter().encode("order=" + order.id + ";sn="
                    + firstNonBlank(order.customSn, order.deviceName) + ";phone=" + order.phone, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            files.put(name, png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
        return name;
    }

    /**
     * A cleaning run as the robot reports it: listed by /clean/getCleanRecord for its device, and its
     * map (the JSON the robot uploads, {"infoType", "data": map}) kept in the STS bucket under the
     * record's content key. Times in seconds, area in m²; overType 1 normal, 2 error, 3 manual end.
     */
    public synchronized void addCleanRecord(String deviceName, long startCleanTime, long endCleanTime,
                                            int cleanArea, int overType, String map) {
        CleanRecord record = new CleanRecord();
        record.id = (int) nextId();
        record.deviceName = deviceName;
        record.startCleanTime = String.valueOf(startCleanTime);
        record.endCleanTime = String.valueOf(endCleanTime);
        record.cleanArea = String.valueOf(cleanArea);
        record.overType = overType;
        record.content = "clean/" + deviceName + "/" + record.id + ".json";
        files.put(data.getAsJsonObject("sts").get("bucketName").getAsString() + "/" + record.content,
                map.getBytes(StandardCharsets.UTF_8));
        cleanRecords.add(record);
    }

    /**
     * A new app release: /version/getVersion answers it from now on, with its release note and the
     * link to its APK, which this server serves (a small file standing for the package).
     */
    public synchronized void releaseApp(int versionCode, String versionName, String note) {
        String apk = "app-" + versionName + ".apk";
        files.put(apk, ("APK " + versionName).getBytes(StandardCharsets.UTF_8));
        JsonObject version = data.getAsJsonObject("version");
        version.addProperty("versionCode", versionCode);
        version.addProperty("versionName", versionName);
        JsonObject tip = new JsonObject();
        tip.addProperty("id", versionCode);
        tip.addProperty("languageDec", note);
        tip.addProperty("platform", version.get("platform").getAsInt());
        tip.addProperty("versionCode", versionCode);
        tip.addProperty("updateUrl", url() + "/files/" + apk);
        JsonArray tips = new JsonArray();
        tips.add(tip);
        version.add("versionTips", tips);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 0);
        new BackendServer(port).start();
    }

    // ---------------------------------------------------------------------------------------------
    // routes

    private void registerRoutes() {
        // accounts and sessions
        route("/user/login", this::formLogin);
        route("/api/login", this::login);
        route("/api/loginByPhone", this::loginByPhone);
        route("/api/registerByPhone", c -> register(c, "phone"));
        route("/api/registerByEmail", c -> register(c, "email"));
        route("/api/verifyPhoneCode", c -> sendCode(c, "phone"));
        route("/api/verifyEmailCode", c -> sendCode(c, "email"));
        route("/api/checkPhoneCode", this::checkPhoneCode);
        route("/api/checkEmailCode", c -> {
            checkCode(c.str("email"), c.str("emailCode"), true);
            return null;
        });
        route("/api/forgetPassword", this::forgetPassword);
        route("/api/editPassword", this::editPassword);
        route("/api/editUserInfo", this::editUserInfo);
        route("/api/uploadAvatarFile", this::uploadAvatar);
        route("/api/bindUserInfo", this::bindUserInfo);
        route("/api/unbindUserInfo", this::unbindUserInfo);
        route("/api/cancelUserInfo", this::cancelUser);
        route("/api/synchronizeAppInfo", c -> {
            c.user().aliIdentityId = c.str("identityId");
            return null;
        });
        route("/api/getBatchUserAvatarByUserName", this::batchAvatars);
        route("/api/getAliIdentityId", this::aliIdentityId);
        // third-party accounts
        route("/api/thirdPartyLogins", this::thirdPartyLogin);
        route("/api/checkPhoneCodeForThird", c -> {
            ticket(c);
            checkCode(c.str("phone"), c.str("phoneCode"), true);
            return null;
        });
        route("/api/setPassword", this::thirdPartyRegister);
        route("/api/unBindThirdPart", this::unbindThirdParty);
        // feedback, consult tickets, after-sales
        route("/api/addFeedback", this::addFeedback);
        route("/api/getFeedBackByUserId", this::listFeedback);
        route("/api/sale/submitUserFeedback", this::submitConsult);
        route("/api/sale/feedbackList", this::listConsults);
        route("/api/sale/getFeedbackMessageById", this::consultDetail);
        route("/api/sale/submitMessage", this::consultMessage);
        route("/api/sale/createOrder", this::createOrder);
        route("/api/sale/saleOrderList", this::listOrders);
        route("/api/sale/getSaleOrderInfoById", c -> ownOrder(c));
        route("/api/sale/updateAddress", this::orderAddress);
        route("/api/sale/sentBack", this::orderAddress);
        route("/api/sale/setSign", this::signOrder);
        route("/api/sale/updateUrgent", this::urgeOrder);
        route("/api/sale/submitReview", this::reviewOrder);
        route("/api/sale/getReviewList", this::listReviews);
        // device side records
        // the user opens the device's records: those made so far count as seen
        route("/clean/clickRecord", c -> {
            clickRecords.put(c.user().id + "|" + c.str("deviceName"), (int) nextId);
            return clickRecord(c);
        });
        route("/clean/isRecordExceptionClicked", this::clickRecord);
        route("/clean/getCleanRecord", this::cleanRecord);
        // checked before a bound robot is named: a device stays in the region it was first bound in,
        // and an account holds at most "deviceLimit" devices
        route("/device/checkDeviceAreaLimit", c -> {
            Account a = c.user();
            String device = c.str("productKey") + "/" + c.str("deviceName");
            String region = deviceRegions.get(device);
            if (region != null && !region.equals(a.domainAbbreviation)) {
                throw new Fail(AREA_LIMIT, "the device belongs to another region");
            }
            if (!a.devices.contains(device) && a.devices.size() >= data.get("deviceLimit").getAsInt()) {
                throw new Fail(AREA_LIMIT, "the account has reached its device limit");
            }
            a.devices.add(device);
            deviceRegions.put(device, a.domainAbbreviation);
            return null;
        });
        route("/api/getStsUploadFile", this::sts);
        route("/api/getDeviceStsByUser", this::sts);
        // data the app only reads
        route("/version/getVersion", c -> data.get("version"));
        route("/category/list", c -> {
            c.user();
            return data.get("categories");
        });
        route("/Instruction/getProblemList", c -> {
            c.user();
            return data.get("problems");
        });
        route("/api/getCancelFeedBackByUserId", c -> {
            c.user();
            return data.get("cancelReasons");
        });
        route("/api/voicePack/getVoiceList", this::voicePacks);
        route("/api/getInfoByErrorCode", this::errorDetail);
        route("/api/getAllErrorMap", c -> {
            c.user();
            return data.get("errorMap");
        });
        route("/system/getSystemSetting", this::systemSettings);
        route("/uc/listBindingByAccount", this::systemSettings);
        route("/ota/getOtaVersionForApp", c -> {
            c.user();
            return data.get("ota");
        });
        route("/nps/getNps", this::nps);
        route("/nps/submitNpsCollect", this::submitNps);
        route("/api/getConsumablesList", this::consumables);
        route("/api/getConsumableDetailById", this::consumableDetail);
    }

    private void route(String path, Route route) {
        routes.put(path, route);
    }

    // ---------------------------------------------------------------------------------------------
    // accounts

    private Object formLogin(Call c) {
        Account account = findAccount(c.str("username"));
        if (account == null) {
            throw new Fail(NOT_REGISTERED, "account not registered");
        }
        if (!account.passwordHash.equals(c.str("password"))) {
            throw new Fail(WRONG_PASSWORD, "account or password error");
        }
        return account;
    }

    private Object login(Call c) {
        String name = firstNonBlank(c.str("phone"), c.str("email"), c.str("userName"));
        Account account = findAccount(name);
        if (account == null) {
            throw new Fail(NOT_REGISTERED, "account not registered");
        }
        if (!account.passwordHash.equals(c.str("password"))) {
            throw new Fail(WRONG_PASSWORD, "account or password error");
        }
        if (!isBlank(c.str("userAppVersion"))) {
            account.userAppVersion = c.str("userAppVersion");
        }
        return newSession(account, c);
    }

    private Object loginByPhone(Call c) {
        String phone = c.str("phone");
        Account account = findAccount(phone);
        if (account == null) {
            throw new Fail(NOT_REGISTERED, "account not registered");
        }
        useCode(phone, c.str("phoneCode"));
        return newSession(account, c);
    }

    private Object register(Call c, String field) {
        String name = c.str(field);
        if (isBlank(name) || isBlank(c.str("password"))) {
            throw new Fail(BAD_REQUEST, field + " and password are required");
        }
        if (findAccount(name) != null) {
            throw new Fail(ALREADY_REGISTERED, "account already registered");
        }
        Code code = codes.get(name);
        if (code == null || !code.checked) {
            throw new Fail(WRONG_CODE, "verification code not checked");
        }
        codes.remove(name);
        Account account = newAccount(name, field.equals("phone"), c.str("password"), c);
        account.areaCode = c.integer("areaCode", 0);
        account.domainAbbreviation = nonNull(c.str("domainAbbreviation"));
        account.registerFrom = c.integer("registerFrom", 2);
        return newSession(account, c);
    }

    private Object sendCode(Call c, String field) {
        String name = c.str(field);
        if (isBlank(name)) {
            throw new Fail(BAD_REQUEST, field + " is required");
        }
        Account owner = findAccount(name);
        if (!isBlank(c.str("accessToken"))) {
            // third-party login: bind a phone to the third-party account (type 6)
            ThirdParty third = ticket(c);
            if (owner != null && !isBlank(owner.thirdId(third.type))) {
                throw new Fail(THIRD_PARTY_BOUND, "account already bound to another third-party account");
            }
            issueCode(name);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("isExist", owner == null ? 0 : 1);
            return result;
        }
        if (!isBlank(c.str("token"))) {
            c.user();
        }
        int type = c.integer("type", 0);
        if (type == CODE_REGISTER && owner != null) {
            throw new Fail(ALREADY_REGISTERED, "account already registered");
        }
        if ((type == CODE_LOGIN || type == CODE_FORGET) && owner == null) {
            throw new Fail(NOT_REGISTERED, "account not registered");
        }
        if (type == CODE_BIND && owner != null) {
            throw new Fail(ALREADY_REGISTERED, "account already in use");
        }
        issueCode(name);
        return null;
    }

    private Object checkPhoneCode(Call c) {
        if (isBlank(c.str("accessToken"))) {
            checkCode(c.str("phone"), c.str("phoneCode"), true);
            return null;
        }
        // third-party login whose phone has an account: bind and log in
        ThirdParty third = ticket(c);
        Account account = findAccount(c.str("phone"));
        if (account == null) {
            throw new Fail(NOT_REGISTERED, "account not registered");
        }
        if (!isBlank(account.thirdId(third.type))) {
            throw new Fail(THIRD_PARTY_BOUND, "account already bound to another third-party account");
        }
        useCode(c.str("phone"), c.str("phoneCode"));
        tickets.remove(c.str("accessToken"));
        account.setThirdId(third.type, third.openId);
        return newSession(account, c);
    }

    private Object forgetPassword(Call c) {
        String name = c.str("verificationNumber");
        Account account = findAccount(name);
        if (account == null) {
            throw new Fail(NOT_REGISTERED, "account not registered");
        }
        useCode(name, c.str("verificationCode"));
        account.passwordHash = c.str("password");
        endSessions(account);
        return null;
    }

    private Object editPassword(Call c) {
        Account account = c.user();
        if (!account.passwordHash.equals(c.str("oldPassword"))) {
            throw new Fail(WRONG_PASSWORD, "old password error");
        }
        account.passwordHash = c.str("password");
        endSessions(account);
        return null;
    }

    private Object editUserInfo(Call c) {
        Account account = c.user();
        if (c.body.has("nickName")) {
            account.nickName = nonNull(c.str("nickName"));
        }
        account.sex = c.integer("sex", account.sex);
        account.lastUpdate = now();
        return account;
    }

    private Object uploadAvatar(Call c) {
        Account account = c.user();
        Part file = c.parts.get("avatarFile");
        if (file == null || file.bytes.length == 0) {
            throw new Fail(BAD_REQUEST, "avatarFile is required");
        }
        String name = "avatar-" + account.id + "-" + nextId() + extension(file.fileName);
        files.put(name, file.bytes);
        account.avatar = url() + "/files/" + name;
        account.lastUpdate = now();
        return account.avatar;
    }

    private Object bindUserInfo(Call c) {
        Account account = c.user();
        String name = c.str("verificationNumber");
        Account owner = findAccount(name);
        if (owner != null && owner != account) {
            throw new Fail(ALREADY_REGISTERED, "account already in use");
        }
        useCode(name, c.str("verificationCode"));
        if (c.integer("type", 0) == 1) {
            account.email = name;
        } else {
            account.phone = name;
        }
        account.lastUpdate = now();
        return null;
    }

    private Object unbindUserInfo(Call c) {
        Account account = c.user();
        if (!account.passwordHash.equals(c.str("password"))) {
            throw new Fail(WRONG_PASSWORD, "password error");
        }
        if (c.integer("type", 0) == 1) {
            account.email = "";
        } else {
            account.phone = "";
        }
        account.lastUpdate = now();
        return null;
    }

    private Object cancelUser(Call c) {
        Account account = c.user();
        endSessions(account);
        accounts.remove(account.id);
        return null;
    }

    private Object batchAvatars(Call c) {
        c.user();
        List<Map<String, Object>> result = new ArrayList<>();
        JsonArray names = c.body.has("userList") ? c.body.getAsJsonArray("userList") : new JsonArray();
        for (JsonElement name : names) {
            for (Account account : accounts.values()) {
                if (account.userName.equals(name.getAsString())) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("nickName", account.nickName);
                    entry.put("avatar", account.avatar);
                    entry.put("userName", account.userName);
                    result.add(entry);
                }
            }
        }
        return result;
    }

    private Object aliIdentityId(Call c) {
        c.user();
        Account account = findAccount(firstNonBlank(c.str("phone"), c.str("email")));
        if (account == null) {
            throw new Fail(NOT_REGISTERED, "account not registered");
        }
        if (isBlank(account.aliIdentityId)) {
            throw new Fail(NOT_FOUND, "account has no identity id");
        }
        return account.aliIdentityId;
    }

    // ---------------------------------------------------------------------------------------------
    // third-party accounts: the third party's user is taken from the QQ access token or the WeChat
    // code the app sends; a login of an unbound one answers a ticket (accessToken) for binding

    private Object thirdPartyLogin(Call c) {
        int type = c.integer("loginType", 0);
        String openId = type == THIRD_QQ ? c.str("accessToken") : c.str("code");
        if ((type != THIRD_QQ && type != THIRD_WX) || isBlank(openId)) {
            throw new Fail(BAD_REQUEST, "loginType and accessToken/code are required");
        }
        Account bound = null;
        for (Account account : accounts.values()) {
            if (openId.equals(account.thirdId(type))) {
                bound = account;
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        if (!isBlank(c.str("token"))) {
            // logged-in user binds the third-party account to itself
            Account account = c.user();
            if (bound != null && bound != account) {
                throw new Fail(THIRD_PARTY_BOUND, "third-party account bound to another account");
            }
            account.setThirdId(type, openId);
            result.put("userInfo", account);
            return result;
        }
        if (bound != null) {
            LoginInfo info = newSession(bound, c);
            result.put("loginToken", info.loginToken);
            result.put("userInfo", info.userInfo);
            return result;
        }
        String ticket = randomToken(32);
        tickets.put(ticket, new ThirdParty(type, openId));
        result.put("accessToken", ticket);
        return result;
    }

    private Object thirdPartyRegister(Call c) {
        ThirdParty third = ticket(c);
        String phone = c.str("phone");
        if (isBlank(phone) || isBlank(c.str("password"))) {
            throw new Fail(BAD_REQUEST, "phone and password are required");
        }
        if (findAccount(phone) != null) {
            throw new Fail(ALREADY_REGISTERED, "account already registered");
        }
        useCode(phone, c.str("phoneCode"));
        tickets.remove(c.str("accessToken"));
        Account account = newAccount(phone, true, c.str("password"), c);
        account.setThirdId(third.type, third.openId);
        return newSession(account, c);
    }

    private Object unbindThirdParty(Call c) {
        Account account = c.user();
        account.setThirdId(c.integer("type", 0), "");
        account.lastUpdate = now();
        return account;
    }

    private ThirdParty ticket(Call c) {
        ThirdParty third = tickets.get(nonNull(c.str("accessToken")));
        if (third == null) {
            throw new Fail(BAD_REQUEST, "unknown accessToken");
        }
        return third;
    }

    // ---------------------------------------------------------------------------------------------
    // feedback, consult tickets, after-sales orders

    private Object addFeedback(Call c) {
        Account account = c.user();
        Feedback feedback = new Feedback();
        feedback.id = (int) nextId();
        feedback.userId = (int) account.id;
        feedback.title = nonNull(c.str("title"));
        feedback.description = nonNull(c.str("description"));
        feedback.email = nonNull(c.str("email"));
        feedback.type = c.integer("type", 0);
        feedback.createTime = feedback.updateTime = now();
        feedbacks.add(0, feedback);
        return null;
    }

    private Object listFeedback(Call c) {
        Account account = c.user();
        List<Feedback> result = new ArrayList<>();
        for (Feedback feedback : feedbacks) {
            if (feedback.userId == account.id) {
                result.add(feedback);
            }
        }
        return result;
    }

    private Object submitConsult(Call c) {
        Account account = c.user();
        Consult consult = new Consult();
        consult.id = String.valueOf(nextId());
        consult.userId = String.valueOf(account.id);
        consult.deviceName = c.str("deviceName");
        consult.customSn = c.str("customSn");
        consult.title = c.str("title");
        consult.content = c.str("content");
        consult.images = c.str("images");
        consult.videos = c.str("videos");
        consult.contact = c.str("contact");
        consult.createTime = consult.updateTime = now();
        consults.add(0, consult);
        return consult.id;
    }

    private Object listConsults(Call c) {
        Account account = c.user();
        List<Consult> result = new ArrayList<>();
        for (Consult consult : consults) {
            if (consult.userId.equals(String.valueOf(account.id))) {
                result.add(consult);
            }
        }
        return result;
    }

    private Object consultDetail(Call c) {
        Consult consult = ownConsult(c);
        consult.isRead = 0;
        int size = Math.max(1, c.integer("pageSize", 20));
        int from = Math.max(0, c.integer("pageNum", 1) - 1) * size;
        List<Message> page = new ArrayList<>();
        for (int i = from; i < consult.messages.size() && page.size() < size; i++) {
            page.add(consult.messages.get(i));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", consult.id);
        result.put("title", consult.title);
        result.put("content", consult.content);
        result.put("isRead", consult.isRead);
        result.put("createTime", consult.createTime);
        result.put("updateTime", consult.updateTime);
        result.put("userFeedbackMessageList", page);
        return result;
    }

    private Object consultMessage(Call c) {
        Consult consult = ownConsult(c);
        Account account = c.user();
        String sender = isBlank(account.nickName) ? account.userName : account.nickName;
        consult.messages.add(new Message(consult.id, nextId(), sender, c.str("message"), c.str("images"), c.str("videos")));
        consult.updateTime = now();
        return consult.id;
    }

    private Consult ownConsult(Call c) {
        Consult consult = findConsult(c.str("feedbackId"));
        if (!consult.userId.equals(String.valueOf(c.user().id))) {
            throw new Fail(NOT_FOUND, "consult not found");
        }
        return consult;
    }

    private Consult findConsult(String id) {
        for (Consult consult : consults) {
            if (consult.id.equals(id)) {
                return consult;
            }
        }
        throw new Fail(NOT_FOUND, "consult not found");
    }

    private Object createOrder(Call c) {
        Account account = c.user();
        Order order = new Order();
        order.id = String.valueOf(nextId());
        order.userId = String.valueOf(account.id);
        order.customSn = c.str("customSn");
        order.deviceName = c.str("deviceName");
        order.productName = productName(firstNonBlank(order.deviceName, order.customSn));
        order.images = c.str("images");
        order.videos = c.str("videos");
        order.phone = c.str("phone");
        order.reasonForRepair = c.str("reasonForRepair");
        order.shopOrderId = c.str("shopOrderId");
        order.createTime = order.updateTime = now();
        orders.add(0, order);
        return null;
    }

    private Object listOrders(Call c) {
        Account account = c.user();
        List<Order> result = new ArrayList<>();
        for (Order order : orders) {
            if (order.userId.equals(String.valueOf(account.id))) {
                result.add(order);
            }
        }
        return result;
    }

    /** The product name (categories, by productKey) of the robot of that device name or SN, or null. */
    private String productName(String device) {
        Robot robot = IoTCloud.get().named(device);
        for (JsonElement category : data.getAsJsonArray("categories")) {
            if (robot != null && robot.getProductKey().equals(category.getAsJsonObject().get("productId").getAsString())) {
                return category.getAsJsonObject().get("productName").getAsString();
            }
        }
        return null;
    }

    private Order ownOrder(Call c) {
        Order order = findOrder(firstNonBlank(c.str("saleOrderId"), c.str("repairId")));
        if (!order.userId.equals(String.valueOf(c.user().id))) {
            throw new Fail(NOT_FOUND, "order not found");
        }
        return order;
    }

    private Order findOrder(String id) {
        for (Order order : orders) {
            if (order.id.equals(id)) {
                return order;
            }
        }
        throw new Fail(NOT_FOUND, "order not found");
    }

    private Object orderAddress(Call c) {
        Order order = ownOrder(c);
        Address address = new Address();
        address.repairId = order.id;
        address.address = c.str("address");
        address.contact = c.str("contact");
        address.phone = c.str("phone");
        address.createTime = order.repairAddress == null ? now() : order.repairAddress.createTime;
        address.updateTime = now();
        order.repairAddress = address;
        order.updateTime = now();
        return "success";
    }

    private Object signOrder(Call c) {
        Order order = ownOrder(c);
        order.status = 4;
        order.subStatus.add(0, new SubStatus(nextId(), order.id, 37, null, order.userId));
        order.updateTime = now();
        return "success";
    }

    private Object urgeOrder(Call c) {
        Order order = ownOrder(c);
        if (order.urgent == 1) {
            throw new Fail(ALREADY_URGENT, "order already urgent");
        }
        order.urgent = 1;
        order.urgentStatus = 1;
        order.urgentTime = now();
        return "success";
    }

    private Object reviewOrder(Call c) {
        Order order = ownOrder(c);
        order.reception = 1;
        order.review = new LinkedHashMap<>();
        order.review.put("repairId", order.id);
        order.review.put("levelProcess", c.integer("levelProcess", 0));
        order.review.put("levelQuality", c.integer("levelQuality", 0));
        order.review.put("levelTime", c.integer("levelTime", 0));
        order.review.put("reviewContent", c.str("reviewContent"));
        return "success";
    }

    private Object listReviews(Call c) {
        List<Map<String, Object>> reviews = new ArrayList<>();
        for (Object order : (List<?>) listOrders(c)) {
            if (((Order) order).review != null) {
                reviews.add(((Order) order).review);
            }
        }
        return gson.toJson(reviews);
    }

    // ---------------------------------------------------------------------------------------------
    // device side records and read-only data

    /** isClicked 1 while the device has a record that ended in error (overType 2) the user has not seen. */
    private Object clickRecord(Call c) {
        int seen = clickRecords.getOrDefault(c.user().id + "|" + c.str("deviceName"), 0);
        int unseen = 0;
        for (CleanRecord record : cleanRecords) {
            if (record.deviceName.equals(c.str("deviceName")) && record.overType == 2 && record.id >= seen) {
                unseen = 1;
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("isClicked", unseen);
        return result;
    }

    /** The device's records, newest first, at most "size" of them; totals over all its records (time in minutes). */
    private Object cleanRecord(Call c) {
        c.user();
        List<CleanRecord> records = new ArrayList<>();
        long seconds = 0;
        int area = 0;
        for (CleanRecord record : cleanRecords) {
            if (record.deviceName.equals(c.str("deviceName"))) {
                records.add(0, record);
                seconds += Long.parseLong(record.endCleanTime) - Long.parseLong(record.startCleanTime);
                area += Integer.parseInt(record.cleanArea);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("totalCount", records.size());
        result.put("records", records.subList(0, Math.min(records.size(), c.integer("size", records.size()))));
        result.put("totalTime", seconds / 60);
        result.put("totalArea", area);
        return result;
    }

    private Object sts(Call c) {
        c.user();
        JsonObject sts = data.getAsJsonObject("sts").deepCopy();
        // uploads made with these credentials come back here (see the PUT branch of exchange)
        sts.addProperty("endpoint", url());
        sts.addProperty("expiration", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .format(new Date(System.currentTimeMillis() + 3600_000L)));
        return sts;
    }

    private Object voicePacks(Call c) {
        c.user();
        String productKey = c.str("productKey");
        JsonArray result = new JsonArray();
        for (JsonElement pack : data.getAsJsonArray("voicePacks")) {
            if (isBlank(productKey) || productKey.equals(pack.getAsJsonObject().get("productId").getAsString())) {
                result.add(pack);
            }
        }
        return result;
    }

    /** A fuzzy search, as the app's caller says: the error whose code is the one given, else whose title holds it. */
    private Object errorDetail(Call c) {
        c.user();
        String code = c.str("errorCode");
        JsonElement found = null;
        for (JsonElement detail : data.getAsJsonArray("errorDetails")) {
            JsonObject error = detail.getAsJsonObject();
            if (error.get("errorCode").getAsString().equals(code)) {
                return detail;
            }
            if (found == null && !isBlank(code) && (error.get("malfunctionTitle").getAsString().contains(code)
                    || error.get("pushTitle").getAsString().contains(code))) {
                found = detail;
            }
        }
        if (found == null) {
            throw new Fail(NOT_FOUND, "error code not found");
        }
        return found;
    }

    private Object systemSettings(Call c) {
        c.user();
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("systemSettings", data.get("systemSettings"));
        return result;
    }

    private Object nps(Call c) {
        Account account = c.user();
        JsonObject nps = data.getAsJsonObject("nps");
        return npsAnswers.containsKey(account.id) ? null : nps;
    }

    private Object submitNps(Call c) {
        Account account = c.user();
        npsAnswers.put(account.id, c.integer("score", 0));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("createTime", now());
        result.put("editorId", String.valueOf(account.id));
        result.put("id", nextId());
        return result;
    }

    private Object consumables(Call c) {
        c.user();
        JsonArray groups = data.getAsJsonArray("consumables").deepCopy();
        for (JsonElement group : groups) {
            for (JsonElement item : group.getAsJsonArray()) {
                used(item.getAsJsonObject(), c.str("iotId"));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("consumables", groups);
        return result;
    }

    private Object consumableDetail(Call c) {
        c.user();
        int id = c.integer("consumablesId", -1);
        for (JsonElement group : data.getAsJsonArray("consumables")) {
            for (JsonElement item : group.getAsJsonArray()) {
                if (item.getAsJsonObject().get("id").getAsInt() == id) {
                    return used(item.getAsJsonObject().deepCopy(), c.str("iotId"));
                }
            }
        }
        throw new Fail(NOT_FOUND, "consumable not found");
    }

    /**
     * A part's use is what the robot reports to the IoT cloud under the part's identifier
     * (e.g. MainBrushTime): iotUsed, and percentageUsed as the share of its life left.
     */
    private static JsonObject used(JsonObject item, String iotId) {
        Robot robot = iotId == null ? null : IoTCloud.get().robot(iotId);
        Object used = robot == null ? null : robot.getProperty(item.get("identifier").getAsString());
        if (used instanceof Number) {
            int life = Integer.parseInt(item.get("lifeDuration").getAsString());
            int hours = ((Number) used).intValue();
            item.addProperty("iotUsed", hours);
            item.addProperty("percentageUsed", Math.max(0, (life - hours) * 100 / life));
        }
        return item;
    }

    // ---------------------------------------------------------------------------------------------
    // store helpers

    private Account findAccount(String name) {
        if (isBlank(name)) {
            return null;
        }
        for (Account account : accounts.values()) {
            if (name.equals(account.phone) || name.equals(account.email)) {
                return account;
            }
        }
        return null;
    }

    private Account newAccount(String name, boolean isPhone, String passwordHash, Call c) {
        Account account = new Account();
        account.id = nextId();
        account.snowId = String.valueOf(account.id);
        account.userName = name;
        account.phone = isPhone ? name : "";
        account.email = isPhone ? "" : name;
        account.passwordHash = passwordHash;
        account.productId = nonNull(c.str("productId"));
        account.aliOpenId = "ali-" + account.id;
        account.aliUserId = (int) account.id;
        account.createTime = account.lastUpdate = now();
        accounts.put(account.id, account);
        return account;
    }

    /** Starts a new session; an earlier session of the account now answers TOKEN_REPLACED. */
    private LoginInfo newSession(Account account, Call c) {
        if (account.session != null) {
            account.replaced.add(account.session);
        }
        Session session = new Session(randomToken(32), randomToken(16), randomToken(16));
        account.session = session;
        account.aliAuthenticationToken = randomToken(32);
        account.aliAuthExpiredTime = String.valueOf(System.currentTimeMillis() + 7 * 24 * 3600_000L);
        account.loginCount++;
        account.lastLoginTime = now();
        account.lastLoginIp = c.exchange.getRemoteAddress().getAddress().getHostAddress();
        LoginInfo info = new LoginInfo();
        info.loginToken = AES.encrypt(session.token + "@" + account.id + "@" + session.key + "@" + session.iv);
        info.userInfo = account;
        return info;
    }

    private void endSessions(Account account) {
        account.session = null;
        account.replaced.clear();
    }

    /** The account a request's userId/token pair belongs to, or the token error the app handles. */
    private Account authenticate(String encryptedUserId, String encryptedToken) {
        if (isBlank(encryptedUserId) || isBlank(encryptedToken)) {
            throw new Fail(TOKEN_INVALID, "please log in");
        }
        Account account;
        try {
            account = accounts.get(Long.parseLong(AES.desEncrypt(encryptedUserId).trim()));
        } catch (RuntimeException e) {
            account = null;
        }
        if (account == null) {
            throw new Fail(TOKEN_INVALID, "please log in again");
        }
        if (account.session != null && account.session.opens(encryptedToken)) {
            return account;
        }
        for (Session old : account.replaced) {
            if (old.opens(encryptedToken)) {
                throw new Fail(TOKEN_REPLACED, "account logged in on another device");
            }
        }
        throw new Fail(TOKEN_INVALID, "please log in again");
    }

    private void issueCode(String name) {
        String value = String.format("%06d", random.nextInt(1_000_000));
        codes.put(name, new Code(value));
        System.out.println("[backend] verification code for " + name + ": " + value);
    }

    /** Compares a code with the last one issued; a match marks it checked for a later register. */
    private void checkCode(String name, String value, boolean mark) {
        Code code = isBlank(name) ? null : codes.get(name);
        if (code == null || !code.value.equals(value)) {
            throw new Fail(WRONG_CODE, "verification code error");
        }
        if (mark) {
            code.checked = true;
        }
    }

    private void useCode(String name, String value) {
        checkCode(name, value, false);
        codes.remove(name);
    }

    private long nextId() {
        return nextId++;
    }

    private String randomToken(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static String firstNonBlank(String... values) {
        for (String value : values) {
            if (!isBlank(value)) {
                return value;
            }
        }
        return null;
    }

    private static String extension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot);
    }

    private static JsonObject loadData() {
        InputStream in = BackendServer.class.getResourceAsStream("/backend-data.json");
        try {
            if (in == null) {
                in = new FileInputStream(new File("stubs", "backend-data.json"));
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("backend-data.json not found on the class path nor in stubs/", e);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            if ("GET".equals(exchange.getRequestMethod()) && (path.startsWith("/files/") || !routes.containsKey(path))) {
                // an object-storage download comes path style (/bucket/key)
                byte[] file;
                synchronized (this) {
                    file = files.get(path.substring(path.startsWith("/files/") ? "/files/".length() : 1));
                }
                send(exchange, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
                return;
            }
            // Any PUT path is stored without checking a signature or the STS credentials, whereas
            // object storage refuses an unsigned or wrongly signed upload to a private bucket.
            if ("PUT".equals(exchange.getRequestMethod())) {
                // an object-storage upload (path style: /bucket/key); kept for GET /files/bucket/key
                synchronized (this) {
                    files.put(path.substring(1), readAll(exchange.getRequestBody()));
                }
                // This ETag is the hex of the path's hashCode, so it is the same for every upload
                // to a key whatever its bytes; object storage returns the MD5 of the uploaded
                // content for a simple upload.
                exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(path.hashCode()) + "\"");
                send(exchange, 200, "application/xml", new byte[0]);
                return;
            }
            Route route = routes.get(path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path);
            Map<String, Object> envelope = new LinkedHashMap<>();
            String language = exchange.getRequestHeaders().getFirst("Accept-Language");
            if (route == null) {
                envelope.put("code", NOT_FOUND);
                envelope.put("message", "no such endpoint: " + path);
                send(exchange, 404, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(exchange, readAll(exchange.getRequestBody()));
            try {
                Object result;
                synchronized (this) {
                    result = route.handle(call);
                }
                envelope.put("code", OK);
                envelope.put("message", "success");
                envelope.put("language", language == null ? "en" : language);
                envelope.put("data", result);
            } catch (Fail fail) {
                envelope.put("code", fail.code);
                envelope.put("message", fail.getMessage());
                envelope.put("language", language == null ? "en" : language);
            }
            String json = gson.toJson(envelope);
            System.out.println("[backend] " + path + " -> " + envelope.get("code"));
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private interface Route {
        Object handle(Call call);
    }

    /** A failed request: answered with this code and message and no data. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Part {
        String fileName;
        byte[] bytes;
    }

    /** One request: its fields (JSON body, form fields or multipart "data" JSON) and its user. */
    private final class Call {
        final HttpExchange exchange;
        final JsonObject body = new JsonObject();
        final Map<String, Part> parts = new HashMap<>();
        private Account user;

        Call(HttpExchange exchange, byte[] raw) {
            this.exchange = exchange;
            String type = nonNull(exchange.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(raw, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        body.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            } else if (type.startsWith("multipart/form-data")) {
                readParts(raw, type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", ""));
            } else if (!text.trim().isEmpty()) {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    putAll(json.getAsJsonObject());
                }
            }
        }

        private void readParts(byte[] raw, String boundary) {
            // ISO-8859-1 keeps one char per byte, so file parts come back unchanged
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String section : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int headerEnd = section.indexOf("\r\n\r\n");
                if (headerEnd < 0) {
                    continue;
                }
                String headers = section.substring(0, headerEnd);
                String content = section.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = headerValue(headers, "name");
                if (name == null) {
                    continue;
                }
                Part part = new Part();
                part.fileName = headerValue(headers, "filename");
                part.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                parts.put(name, part);
                String value = new String(part.bytes, StandardCharsets.UTF_8);
                if (name.equals("data") && value.trim().startsWith("{")) {
                    putAll(JsonParser.parseString(value).getAsJsonObject());
                } else if (part.fileName == null) {
                    body.addProperty(name, value);
                }
            }
        }

        private void putAll(JsonObject fields) {
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                body.add(field.getKey(), field.getValue());
            }
        }

        String str(String name) {
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        int integer(String name, int fallback) {
            String value = str(name);
            try {
                return isBlank(value) ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The logged-in user of this request; fails with the token error code otherwise. */
        Account user() {
            if (user == null) {
                user = authenticate(str("userId"), str("token"));
            }
            return user;
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------------------------------------
    // records; field names are those of the app's beans, so Gson writes them as the app reads them

    /** A user, written as module_base.data.UserInfo. */
    private static final class Account {
        long id;
        String snowId;
        String userName;
        String phone;
        String email;
        String nickName = "";
        String avatar = "";
        int sex;
        int areaCode;
        String domainAbbreviation = "";
        String productId = "";
        int registerFrom = 2;
        int status = 1;
        String userAppVersion = "";
        String password = "";
        String aliAuthenticationToken = "";
        String aliAuthExpiredTime = "";
        String aliIdentityId;
        String aliOpenId;
        int aliUserId;
        String qqOpenId = "";
        String openId = "";
        String createTime;
        String lastUpdate;
        String lastLoginTime = "";
        final List<String> devices = new ArrayList<>();
        String lastLoginIp = "";
        int loginCount;
        transient String passwordHash;
        transient Session session;
        transient List<Session> replaced = new ArrayList<>();

        String thirdId(int type) {
            return type == THIRD_QQ ? qqOpenId : openId;
        }

        void setThirdId(int type, String value) {
            if (type == THIRD_QQ) {
                qqOpenId = value;
            } else if (type == THIRD_WX) {
                openId = value;
            }
        }
    }

    private static final class Session {
        final String token;
        final String key;
        final String iv;

        Session(String token, String key, String iv) {
            this.token = token;
            this.key = key;
            this.iv = iv;
        }

        /** Whether the app's token (AES of "session@time" under this key/iv) names this session. */
        boolean opens(String encryptedToken) {
            try {
                String plain = AES.desEncrypt(encryptedToken, key, iv);
                return plain != null && plain.split("@")[0].equals(token);
            } catch (RuntimeException e) {
                return false;
            }
        }
    }

    private static final class LoginInfo {
        String loginToken;
        Account userInfo;
    }

    private static final class Code {
        final String value;
        boolean checked;

        Code(String value) {
            this.value = value;
        }
    }

    private static final class ThirdParty {
        final int type;
        final String openId;

        ThirdParty(int type, String openId) {
            this.type = type;
            this.openId = openId;
        }
    }

    /** Written as module_base.data.FeedBackDetailZb. */
    private static final class Feedback {
        int id;
        int userId;
        int type;
        String title;
        String description;
        String email;
        String createTime;
        String updateTime;
    }

    /** Written as module_base.data.CleanRcordDto. */
    private static final class CleanRecord {
        int id;
        String deviceName;
        String startCleanTime;
        String endCleanTime;
        String cleanArea;
        String content;
        int overType;
    }

    /** Written as module_base.data.ConsultListReq; its messages as ConsultDetail's list. */
    private static final class Consult {
        String id;
        String userId;
        String deviceName;
        String customSn;
        String title;
        String content;
        String images;
        String videos;
        String contact;
        int isRead;
        String createTime;
        String updateTime;
        transient List<Message> messages = new ArrayList<>();
    }

    /** Written as module_base.data.UserFeedbackMessage. */
    private static final class Message {
        final String id;
        final String feedbackId;
        final String messageSender;
        final String message;
        final String images;
        final String videos;
        final int isRead = 0;
        final String createTime = now();
        final String updateTime = createTime;

        Message(String feedbackId, long id, String sender, String message, String images, String videos) {
            this.id = String.valueOf(id);
            this.feedbackId = feedbackId;
            this.messageSender = sender;
            this.message = message;
            this.images = images;
            this.videos = videos;
        }
    }

    /** Written as module_base.data.AfterSalesList; status 1 under review, 4 finished. */
    private static final class Order {
        String id;
        String userId;
        String customSn;
        String deviceName;
        String productName;
        String images;
        String videos;
        String phone;
        String reasonForRepair;
        String shopOrderId;
        String logisticsQrcode;
        int status = 1;
        List<SubStatus> subStatus = new ArrayList<>();
        int isRead;
        int reception;
        int reviewMsg;
        int urgent;
        int urgentStatus;
        String urgentTime;
        List<Object> repairLeaveMessages = new ArrayList<>();
        Address repairAddress;
        String createTime;
        String updateTime;
        transient Map<String, Object> review;
    }

    /** Written as module_base.data.AfterSalesSubStatus. */
    private static final class SubStatus {
        final long id;
        final String repairId;
        final int status;
        final String remark;
        final String createBy;
        final String createTime = now();

        SubStatus(long id, String repairId, int status, String remark, String createBy) {
            this.id = id;
            this.repairId = repairId;
            this.status = status;
            this.remark = remark;
            this.createBy = createBy;
        }
    }

    /** Written as module_base.data.RepairAddress. */
    private static final class Address {
        String repairId;
        String address;
        String phone;
        String contact;
        String createTime;
        String updateTime;
    }
}
