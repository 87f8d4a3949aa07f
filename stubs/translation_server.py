#!/usr/bin/env python3
"""Stand-in for Gaio's SOAP translation service (translate-string_appgaio.php), which can't be had here.

It answers the SOAP 1.1 request `translate` (i_direction, i_type, i_string) with `o_string`,
handing the translation to Debian's Apertium. Usage: python3 stubs/translation_server.py [PORT]
It listens on 127.0.0.1 (port 0 picks a free one) and prints the port it took.
"""
import subprocess
import sys
import xml.etree.ElementTree as ET
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from xml.sax.saxutils import escape

# The app's pairs and the Apertium modes that translate them
MODES = {"es-gl": "es-gl", "gl-es": "gl-es", "es-pt": "es-pt", "pt-es": "pt-es",
         "es-en": "spa-eng", "en-es": "eng-spa", "es-fr": "es-fr", "fr-es": "fr-es",
         "es-ca": "spa-cat", "ca-es": "cat-spa", "gl-pt": "gl-pt", "pt-gl": "pt-gl",
         "gl-en": "gl-en", "en-gl": "en-gl"}


def translate(direction, kind, text):
    # "es-gl-xeral": Apertium has no vocabulary variants, so the vocabulary is dropped
    mode = MODES.get("-".join(direction.split("-")[:2]))
    if mode is None:
        return "-3"
    command = ["apertium"]
    if kind.startswith("html"):
        command += ["-f", "html"]
    if not kind.endswith("-u"):
        command.append("-u")  # unknown words go unmarked
    command.append(mode)
    return subprocess.run(command, input=text, capture_output=True, text=True, check=True).stdout.strip()


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        body = self.rfile.read(int(self.headers["Content-Length"]))
        fields = {element.tag.split("}")[-1]: element.text or "" for element in ET.fromstring(body).iter()}
        result = translate(fields["i_direction"], fields["i_type"], fields["i_string"])
        reply = ('<?xml version="1.0" encoding="UTF-8"?>'
                 '<SOAP-ENV:Envelope xmlns:SOAP-ENV="http://schemas.xmlsoap.org/soap/envelope/"><SOAP-ENV:Body>'
                 '<translateResponse><o_string>%s</o_string></translateResponse>'
                 '</SOAP-ENV:Body></SOAP-ENV:Envelope>' % escape(result)).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "text/xml; charset=utf-8")
        self.send_header("Content-Length", str(len(reply)))
        self.end_headers()
        self.wfile.write(reply)


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 0), Handler)
    print(server.server_port, flush=True)
    server.serve_forever()
