#!/usr/bin/env python3
"""Stand-in for the app's config server (data/network/ServerService and ApiClient.buildAdPositionUrl).

Per app id it serves what apps/<app id>.json holds, read again on every request:
  GET /ad_position/jnmaleabs?app_id=<id>&...  -> {"code":0,"msg":"ok","count":n,"datas":[{"ad_id","admob_id"}]}
  GET /api/jnmaleabs/kup      (header appId)  -> {"code":0,"msg":"ok","count":1,"data":{ad frequencies}}
  GET /api/jnmaleabs/upgrade  (header appId)  -> {"code":0,"msg":"ok","count":1,"data":{update info}}
Bodies are UTF-8 JSON in Base64, which util.CipherUtils.decrypt undoes.
Run: python3 stubs/fitserver/server.py [--port 8321] [--apps DIR]
"""
import argparse
import base64
import json
import os
import re
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

APPS = os.path.join(os.path.dirname(os.path.abspath(__file__)), "apps")
ROUTES = {"/ad_position/jnmaleabs": ("ad_position", "datas"),
          "/api/jnmaleabs/kup": ("kup", "data"),
          "/api/jnmaleabs/upgrade": ("upgrade", "data")}


def answer(path, query, headers, apps_dir):
    """Returns (HTTP status, response object) for one request."""
    if path not in ROUTES:
        return 404, {"code": 404, "msg": "no such endpoint"}
    app_id = query.get("app_id", [headers.get("appId") or ""])[0]
    if not re.fullmatch(r"[A-Za-z0-9_.]+", app_id):
        return 400, {"code": 400, "msg": "app id missing"}
    try:
        with open(os.path.join(apps_dir, app_id + ".json"), encoding="utf-8") as f:
            app = json.load(f)
    except FileNotFoundError:
        return 404, {"code": 404, "msg": "unknown app id " + app_id}
    section, field = ROUTES[path]
    data = app[section]
    return 200, {"code": 0, "msg": "ok", "count": len(data) if isinstance(data, list) else 1, field: data}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        status, obj = answer(url.path, parse_qs(url.query), self.headers, self.server.apps_dir)
        body = base64.b64encode(json.dumps(obj).encode("utf-8"))
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=8321)
    parser.add_argument("--apps", default=APPS, help="folder of <app id>.json files")
    args = parser.parse_args()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.apps_dir = args.apps
    print("fitserver on http://127.0.0.1:%d/ serving %s" % (args.port, args.apps), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
