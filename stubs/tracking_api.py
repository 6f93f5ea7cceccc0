#!/usr/bin/env python3
"""Stand-in of the tracking API server that NativeTrackingService calls (not the real server).

Serves the four endpoints from its own state: the positions it was sent and the alerts given on
the command line. Every request must carry "Authorization: Bearer <token>", else 401.
Usage: python3 stubs/tracking_api.py --port 8765 --token secret [--alert "message" ...]
       [--max-positions N]   (tracking_active turns false once N positions are stored)
"""
import argparse
import json
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from threading import Lock

args = None
positions = []
alerts = {}
lock = Lock()


class Handler(BaseHTTPRequestHandler):
    def reply(self, code, payload):
        body = json.dumps(payload).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def authorized(self):
        if self.headers.get("Authorization") == "Bearer " + args.token:
            return True
        self.reply(401, {"error": "unauthorized"})
        return False

    def tracking_active(self):
        return args.max_positions is None or len(positions) < args.max_positions

    def do_GET(self):
        if not self.authorized():
            return
        with lock:
            if self.path == "/me.php":
                self.reply(200, {"tracking_active": self.tracking_active(), "positions": len(positions)})
            elif self.path == "/client_alerts_pending.php":
                listed = [dict(alert, id=alert_id) for alert_id, alert in alerts.items()]
                self.reply(200, {"alerts": listed})
            else:
                self.reply(404, {"error": "not found"})

    def do_POST(self):
        if not self.authorized():
            return
        try:
            data = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
        except ValueError:
            self.reply(400, {"error": "invalid json"})
            return
        with lock:
            if self.path == "/position_update.php":
                batch = data.get("positions") or []
                positions.extend(batch)
                print("batch of %d position(s): %s" % (len(batch), json.dumps(batch)), flush=True)
                print("  device_status: %s" % json.dumps(data.get("device_status")), flush=True)
                self.reply(200, {"stored": len(batch), "tracking_active": self.tracking_active()})
            elif self.path == "/client_alert_update.php":
                alert = alerts.get(data.get("id"))
                if alert is None:
                    self.reply(404, {"changed": False})
                    return
                changed = alert["status"] != data.get("status")
                alert["status"] = data.get("status")
                if changed:
                    print("alert %s: %s" % (data.get("id"), alert["status"]), flush=True)
                self.reply(200, {"changed": changed})
            else:
                self.reply(404, {"error": "not found"})

    def log_message(self, *ignored):
        pass


if __name__ == "__main__":
    parser = argparse.ArgumentParser()
    parser.add_argument("--port", type=int, default=8765)
    parser.add_argument("--token", required=True)
    parser.add_argument("--alert", action="append", default=[])
    parser.add_argument("--max-positions", type=int)
    args = parser.parse_args()
    for number, message in enumerate(args.alert, 1):
        alerts[number] = {"message": message, "status": "pending"}
    print("tracking API stand-in on 127.0.0.1:%d" % args.port, flush=True)
    ThreadingHTTPServer(("127.0.0.1", args.port), Handler).serve_forever()
