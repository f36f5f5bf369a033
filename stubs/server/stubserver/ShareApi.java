// Part of the STAND-IN for the app's backend (stubs/server, see Server.java).
package stubserver;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import javax.imageio.ImageIO;

/** The share image and the 淘口令. */
class ShareApi {

    static void register(Server server) {
        System.setProperty("java.awt.headless", "true");
        server.route("goods/share_image", (s, r) -> card(r));
        server.route("goods/tkl", (s, r) -> {
            for (Map<String, Object> good : s.list("goods")) {
                if (good.get("goods_id").equals(r.param("goods_id"))) {
                    return "￥" + Integer.toString(("tkl" + good.get("goods_id")).hashCode() & 0xfffffff, 36).toUpperCase() + "￥";
                }
            }
            throw new Server.Refused("商品不存在");
        });
    }

    /** A PNG card in a colour of the good, with its title and prices. */
    private static byte[] card(Server.Request r) {
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(((r.param("goods_id") + r.param("title")).hashCode() & 255) / 255f, 0.6f, 0.7f));
        g.fillRect(0, 0, 300, 300);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 18));
        g.drawString(r.param("title"), 16, 40);
        if (!r.param("coupon_price").isEmpty()) {
            g.drawString("券后 ￥" + r.param("coupon_price") + "  券 ￥" + r.param("coupon_money"), 16, 240);
            g.drawString("原价 ￥" + r.param("zk_final_price"), 16, 270);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
